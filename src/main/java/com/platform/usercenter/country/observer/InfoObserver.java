/*
 * Converts a countries result, whose countryList is a JSON object mapping group names to arrays of
 * country objects, into the flat row list a grouped country picker shows, and hands that list to
 * the callback. groupHeader adds one header row for each non-empty group, followed by that group's
 * country rows. It also collects rows for countries whose language is in the favourites list saved
 * in shared preferences. onChanged then puts those rows into a titled favourites group at the top.
 * indexMap is rebuilt on each parse, maps each group name to the position of its header row, and
 * is read through getIndexMap.
 */
package com.platform.usercenter.country.observer;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.platform.usercenter.country.api.CallBack;
import com.platform.usercenter.country.bean.CountriesInfoResult;
import com.platform.usercenter.country.bean.Country;
import com.platform.usercenter.country.bean.CountryHeader;
import com.platform.usercenter.country.bean.FavorCountry;
import com.platform.usercenter.countrycode.R;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoObserver implements Observer<CountriesInfoResult> {
    private static final String TAG = "Select Country:InfoObserver";

    /**
     * 国家编码KEY
     */
    public static final String COUNTRY_CODE_KEY = "countryCode";
    /**
     * 国家完整名称KEY
     */
    public static final String COUNTRY_NAME_KEY = "countryName";
    /**
     * 国家实际拨号码KEY
     */
    public static final String COUNTRY_CALLING_CODE_KEY = "countryCallingCode";
    /**
     * 国家收藏 callingcode
     */
    public static final String KEY_FAVOR_SELECT_COUNTRY = "key_favor_select_country_callingcode";

    /**
     * Maps each group name to its header row index, in JSON key order. It is null until a non-null
     * result is first parsed, and a null result leaves it unchanged.
     */
    private Map<CharSequence, Integer> indexMap;

    private Context context;

    private boolean mIsExp;

    private boolean mIsOnlyShowAreaName;

    private CallBack<ArrayList<CountryHeader>> notifyData;

    public InfoObserver(Context context, boolean isExp, boolean pIsOnlyShowAreaName,
        CallBack<ArrayList<CountryHeader>> notifyData) {
        this.context = context;
        this.mIsExp = isExp;
        this.mIsOnlyShowAreaName = pIsOnlyShowAreaName;
        this.notifyData = notifyData;
    }

    /**
     * Consumes exactly one key from headerLister per call, so the caller's hasNext loop visits
     * each group once. An empty group still consumes its key but adds no rows and no index. A
     * missing field or a non-array value throws JSONException up to onChanged. Favourite rows
     * follow group order, and a country listed in two groups is added twice.
     */
    private void groupHeader(String published, ArrayList<CountryHeader> countryHeaders, List<String> favorCountries,
        ArrayList<CountryHeader> visibleHeadList, JSONObject jsonObject, Iterator<String> headerLister)
        throws JSONException {
        String headerName = headerLister.next();
        JSONArray jsonArray = jsonObject.getJSONArray(headerName);
        if (jsonArray.length() == 0) {
            return;
        }

        countryHeaders.add(new CountryHeader(null, true, headerName));
        // The index is the position among group rows only; the favourites offset is added in
        // onChanged once the number of inserted favourite rows is known.
        indexMap.put(headerName, countryHeaders.size() - 1);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject countryJsonObject = jsonArray.getJSONObject(i);

            String countryCode = countryJsonObject.getString(COUNTRY_CODE_KEY);
            String mobilePrefix = countryJsonObject.getString(COUNTRY_CALLING_CODE_KEY);
            String name = countryJsonObject.getString(COUNTRY_NAME_KEY);
            Country country = new Country(name, countryCode, mobilePrefix);
            countryHeaders.add(new CountryHeader(country, false, headerName));

            if (favorCountries != null && favorCountries.contains(country.language)) {
                visibleHeadList.add(new CountryHeader(country, false, published));
            }
        }
    }

    @Override
    public void onChanged(CountriesInfoResult countriesInfoResponse) {
        UCLogUtil.e(TAG, "InfoObserver onChanged start");
        // The favourites title uses the search-specific string only when mIsExp is set and
        // mIsOnlyShowAreaName is not.
        String published = context
            .getString(mIsExp && !mIsOnlyShowAreaName ? R.string.ac_sdk_search_country_group_favor
                : R.string.select_country_code_group_favor);
        ArrayList<CountryHeader> countryHeaders = new ArrayList<>();

        // When stringToClass gives null, favorCountries stays null, and groupHeader then marks no
        // favourites.
        FavorCountry favorCountry = JsonUtil
            .stringToClass(SPreferenceCommonHelper.getString(context, KEY_FAVOR_SELECT_COUNTRY), FavorCountry.class);
        List<String> favorCountries = null;
        if (favorCountry != null) {
            favorCountries = favorCountry.list;
        }
        // A null result or a null list is still answered, with an empty list.
        if (countriesInfoResponse == null || countriesInfoResponse.countryList == null) {
            notifyData.callback(countryHeaders);
            UCLogUtil.w(TAG, "InfoObserver onChanged end");
            return;
        }

        ArrayList<CountryHeader> visibleHeadList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(countriesInfoResponse.countryList);
            Iterator<String> headerLister = jsonObject.keys();

            indexMap = new LinkedHashMap<>();
            while (headerLister.hasNext()) {
                groupHeader(published, countryHeaders, favorCountries, visibleHeadList, jsonObject, headerLister);
            }

            if (!visibleHeadList.isEmpty()) {
                // The favourites go in first and the title is then inserted ahead of them.
                // Example: group A with 2 countries and group B with 1 give A→0 and B→3; with 2
                // favourites each index grows by 3, so A→3 and B→6.
                countryHeaders.addAll(0, visibleHeadList);
                countryHeaders.add(0, new CountryHeader(null, true, published));
                for (Map.Entry<CharSequence, Integer> entry : indexMap.entrySet()) {
                    entry.setValue(entry.getValue() + visibleHeadList.size() + 1);
                }
            }

            notifyData.callback(countryHeaders);
            UCLogUtil.i(TAG, "InfoObserver onChanged end");
        } catch (JSONException e) {
            UCLogUtil.e(TAG, e.getMessage());
            notifyData.callback(new ArrayList<>());
        }
    }

    public Map<CharSequence, Integer> getIndexMap() {
        return indexMap;
    }

}
