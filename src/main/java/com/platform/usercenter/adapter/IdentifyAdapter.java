/*
 * Shows up to five identity badges for the user as image icons, each sized from the width and
 * height supplied with the data and loaded through GlideManager. updateIdentities replaces the
 * held list and redraws the whole view. onBindViewHolder sizes the icon, loads it, and attaches a
 * debounced click handler that submits a trace event and opens the identity's link when one can be
 * built. The nested decoration gives every item the same fixed offsets.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.util.ArrayList;
import java.util.List;

public class IdentifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UserExtraInfoResultBean.IdentityInfo> identities;

    public IdentifyAdapter(Context context) {
        this.context = context;
        // The list starts empty here, so updateIdentities can clear and refill it without a null
        // check.
        if (identities == null) {
            identities = new ArrayList<>();
        }
    }

    public void updateIdentities(@NonNull List<UserExtraInfoResultBean.IdentityInfo> areaList) {
        // Clearing before adding means each call replaces the previous contents instead of
        // appending to them.
        identities.clear();
        identities.addAll(areaList);
        // show at most five identities
        if (identities.size() > 5) {
            // Keeps only the first five entries. For example, passing seven identities leaves
            // indexes 0 to 4.
            identities = identities.subList(0, 5);
        }
        // Redraws every row, because the whole content may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return identities == null ? 0 : identities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IdentityViewHolder identityViewHolder = (IdentityViewHolder) holder;
        final UserExtraInfoResultBean.IdentityInfo identity = identities.get(position);

        String identityIcon = identity.getIdentityIcon();
        // The icon sizes arrive in dp and are converted to pixels for the current screen density.
        int widthPx = DensityUtil.dpToPx(context, identity.getIconWidth());
        int heightPx = DensityUtil.dpToPx(context, identity.getIconHeight());
        // A width that is not positive falls back to wrap content, and a height that is not
        // positive falls back to 19 dp. For example, sizes of 0 by 0 give a wrap-content width and
        // a height of 19 dp.
        int width = widthPx > 0 ? widthPx : LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = heightPx > 0 ? heightPx : DensityUtil.dpToPx(context, 19);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        identityViewHolder.iconView.setLayoutParams(lp);
        GlideManager.getInstance().loadView(context, identityIcon, 0, identityViewHolder.iconView);
        identityViewHolder.iconView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The trace tag is a fixed prefix followed by the identity type, so each type is
                // counted separately.
                AutoTrace.Companion.getInstance().submit(SelfPageTrace.selfCard("heytap_symbol_" + identity.getIdentityType()));
                LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(context,
                        identity.getIdentityLinkInfo());
                // Nothing opens when no link info can be built from the identity's link data.
                if (linkInfo != null) {
                    linkInfo.open(context);
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_setting_identify, parent, false);
        return new IdentityViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Rect spacing;

        public SpacesItemDecoration(Rect rect) {
            this.spacing = rect;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = spacing.bottom;
            outRect.left = spacing.left;
            outRect.right = spacing.right;
            outRect.top = spacing.top;
        }
    }

    static class IdentityViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        IdentityViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_identify_icon);
        }
    }
}
