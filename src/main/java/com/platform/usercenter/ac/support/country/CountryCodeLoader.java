package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.core.net.callback.RequestCallback;

/**
 * Looks up a country (name, ISO code, calling code) for the log-in screens through the server's
 * country list; the callback gets null when the lookup fails.
 */
public final class CountryCodeLoader {
    /** The home market's country, used when nothing else is known. */
    public static final SupportCountriesProtocol.Country DEFAULT_COUNTRY =
            new SupportCountriesProtocol.Country("China", "CN", "+86");

    private CountryCodeLoader() {
    }

    /** The country the server reports for the request (its default, i.e. the caller's region). */
    public static void loadCountry(int requestId, String isoCode, ResultCallback<SupportCountriesProtocol.Country> callback) {
        new CountriesInfoProtocol().fetchCountries(requestId, new CountriesInfoProtocol.CountriesInfoParam(),
                new RequestCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<CountriesInfoProtocol.CountriesInfoResult> response) {
                        CountriesInfoProtocol.CountriesInfoResult r = response == null ? null : response.data;
                        if (r == null || TextUtils.isEmpty(r.defaultCountryCallingCode)) {
                            callback.callback(null);
                            return;
                        }
                        String code = TextUtils.isEmpty(r.defaultCountryCode) ? isoCode : r.defaultCountryCode;
                        callback.callback(new SupportCountriesProtocol.Country(r.defaultCountryName, code,
                                r.defaultCountryCallingCode));
                    }

                    @Override
                    public void onFail(int errorCode) {
                        callback.callback(null);
                    }
                });
    }

    /** The country of the account's current area. */
    public static void loadCurrentCountry(int requestId, String area, ResultCallback<SupportCountriesProtocol.Country> callback) {
        loadCountry(requestId, area, callback);
    }
}
