/*
 * Shows a country list in a RecyclerView where each entry is either a section header row or a
 * selectable country row, chosen by the entry's isHeader flag. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Clicking a
 * country row saves the entry's language value into a favourites list in shared preferences on a
 * background thread. It then hands the entry to the caller's callback. The adapter reads the list
 * it was given in place, so later changes to that list show up as soon as the adapter is notified.
 */
package com.platform.usercenter.country.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.country.api.CallBack;
import com.platform.usercenter.country.bean.Country;
import com.platform.usercenter.country.bean.CountryHeader;
import com.platform.usercenter.country.bean.FavorCountry;
import com.platform.usercenter.countrycode.R;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

import java.util.List;

public class PinnedRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared-preferences key under which the whole FavorCountry object is stored as one JSON
     * string.
     */
    private static final String KEY_FAVOR_SELECT_COUNTRY = "key_favor_select_country_callingcode";
    private static final String TAG = "Select Country:PinnedRecycleViewAdapter";
    /**
     * Together with mIsOnlyShowAreaName, selects which text a country row shows; see
     * onBindViewHolder.
     */
    private boolean mIsExp; // exp or release
    private boolean mIsOnlyShowAreaName;
    private List<CountryHeader> mCountryList;
    private Context context;
    /**
     * View type for header rows; every other entry reports type 0 and gets a country row.
     */
    public final static int ISHEADER = 1;
    private boolean isHasText;
    private CallBack<Country> callBack;

    private static class MyCountryViewHolder extends RecyclerView.ViewHolder {
        public TextView countryText;
        public TextView codeText;

        public MyCountryViewHolder(@NonNull View itemView) {
            super(itemView);
            countryText = (TextView) itemView.findViewById(R.id.country);
            codeText = (TextView) itemView.findViewById(R.id.mobile_prefix);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.pinned_header);
        }

    }

    public PinnedRecycleViewAdapter(boolean isExp, boolean onlyShowAreaName, List<CountryHeader> CountryList, Context context, boolean isHasText, CallBack<Country> callBack) {
        this.mCountryList = CountryList;
        this.mIsExp = isExp;
        this.mIsOnlyShowAreaName = onlyShowAreaName;
        this.context = context;
        this.isHasText = isHasText;
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry at this position decides the row type, so header entries must sit in the list
        // exactly where their header rows should appear.
        if (mCountryList.get(position).isHeader) {
            return ISHEADER;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row correct layout params and
        // leaves attaching to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ISHEADER) {
            // 实例化头部布局
            View view = inflater.inflate(R.layout.item_pinned_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View itemView = inflater.inflate(R.layout.item_select_country_code, parent, false);
        return new MyCountryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyCountryViewHolder) {
            // mIsOnlyShowAreaName takes priority over mIsExp. With onlyShowAreaName true the name
            // shows and the code is hidden. With both false the name and prefix both show. With
            // only mIsExp true the prefix goes into the country field and the code view is hidden.
            if (mIsOnlyShowAreaName) {
                ((MyCountryViewHolder) holder).codeText.setVisibility(View.GONE);
                ((MyCountryViewHolder) holder).countryText.setText(mCountryList.get(position).name);
            } else if (!mIsExp) {
                ((MyCountryViewHolder) holder).codeText.setVisibility(View.VISIBLE);
                ((MyCountryViewHolder) holder).countryText.setText(mCountryList.get(position).name);
            } else {
                ((MyCountryViewHolder) holder).codeText.setVisibility(View.GONE);
                ((MyCountryViewHolder) holder).countryText.setText(mCountryList.get(position).mobilePrefix);
            }
            ((MyCountryViewHolder) holder).codeText.setText(mCountryList.get(position).mobilePrefix);
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // entry's handler. saveFavor only queues work, so the callback runs before the
            // favourite is actually written.
            holder.itemView.setOnClickListener( view -> {
                UCLogUtil.i(TAG, "Item Click");
                CountryHeader selectCountry = mCountryList.get(position);
                this.saveFavor(context, selectCountry.language);
                callBack.callback(mCountryList.get(position));
                AutoTrackHelper.trackViewOnClick(view);
            });
        }
        if (holder instanceof HeaderViewHolder) {
            // 绑定头部数据
            ((HeaderViewHolder) holder).textView.setText(mCountryList.get(position).header);
        }
    }

    /**
     * Read-modify-write on the work executor. It loads the stored JSON, or starts a new
     * FavorCountry when nothing is stored. It calls add2First with the value, then writes the JSON
     * back with apply(), which persists asynchronously.
     */
    private void saveFavor(Context context, String callingCode) {
        BackgroundExecutor.getWorkExecutor().execute(() -> {
            String jsonStringCallingCode = SPreferenceCommonHelper.getString(context, KEY_FAVOR_SELECT_COUNTRY);
            FavorCountry tmpFavorCountry = new FavorCountry();
            // An empty stored string is treated as "no favourites yet", which keeps JsonUtil from
            // parsing it.
            if (!"".equals(jsonStringCallingCode)) {
                tmpFavorCountry = JsonUtil.stringToClass(jsonStringCallingCode, FavorCountry.class);
            }
            tmpFavorCountry.add2First(callingCode);
            SPreferenceCommonHelper.getSharedPreference(context).
                    edit().
                    putString(KEY_FAVOR_SELECT_COUNTRY, JsonUtil.toJson(tmpFavorCountry)).
                    apply();
            UCLogUtil.i(TAG, "Favor Country has been saved");
        });
    }

    public List<CountryHeader> getCountryList() {
        return mCountryList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. The other methods index mCountryList directly and rely
        // on this to never be asked for a row.
        return mCountryList == null ? 0 : mCountryList.size();
    }
}
