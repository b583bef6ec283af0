package com.platform.usercenter.ac.support.country;

import android.content.Context;

import com.google.gson.Gson;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.net.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Loads the country picker's rows from the server's country list, which groups the countries
 * (countryName, countryCode, countryCallingCode) under their section letters. The callback gets
 * null when the list cannot be had.
 */
public final class CountryLoader {
    private static final String TAG = "CountryLoader";

    /** Gets the loaded rows, or null. */
    public interface Callback {
        void onLoaded(CountryData countries);
    }

    private CountryLoader() {
    }

    public static void load(Context context, final Callback callback) {
        new CountriesInfoProtocol().fetchCountries(context.hashCode(), new CountriesInfoProtocol.CountriesInfoParam(),
                new RequestCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<CountriesInfoProtocol.CountriesInfoResult> response) {
                        CountriesInfoProtocol.CountriesInfoResult result = response == null ? null : response.data;
                        callback.onLoaded(result == null || result.countryList == null ? null : parse(result.countryList));
                    }

                    @Override
                    public void onFail(int errorCode) {
                        callback.onLoaded(null);
                    }
                });
    }

    private static CountryData parse(Object countryList) {
        try {
            JSONObject groups = new JSONObject(countryList instanceof String
                    ? (String) countryList : new Gson().toJson(countryList));
            CountryData data = new CountryData();
            for (Iterator<String> letters = groups.keys(); letters.hasNext(); ) {
                String letter = letters.next();
                JSONArray countries = groups.optJSONArray(letter);
                if (countries == null || countries.length() == 0) {
                    continue;
                }
                data.letterIndex.put(letter, data.headers.size());
                data.headers.add(new CountryHeader(letter));
                for (int i = 0; i < countries.length(); i++) {
                    JSONObject country = countries.getJSONObject(i);
                    data.headers.add(new CountryHeader(new SupportCountriesProtocol.Country(
                            country.optString("countryName"), country.optString("countryCode"),
                            country.optString("countryCallingCode")), letter));
                }
            }
            return data;
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }
}
