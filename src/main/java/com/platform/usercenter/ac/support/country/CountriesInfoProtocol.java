/*
 * Describes the request and response of the country calling-code query. fetchCountries hands a
 * parameter object and a callback to UCCommonRepository, which delivers a CommonResponse wrapping
 * CountriesInfoResult. The parameter records its creation time and carries a signature computed
 * when it is built, and the result can also be parsed from a raw JSON string.
 */
package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.core.net.callback.RequestCallback;

public class CountriesInfoProtocol {


    public void fetchCountries(int hashcode, CountriesInfoParam param, RequestCallback<CommonResponse<CountriesInfoResult>> callback) {
        UCCommonRepository.getCountriesCallingCodes(param, callback);
    }

    @Keep
    public static class CountriesInfoParam {

        @Keep
        public CountriesInfoParam() {
            // Field initializers run before this body, so timestamp is already set when the object
            // is serialized and signed, while sign is still null at that point.
            sign = RequestSigner.signParams(ParamSerializer.serialize(this, sign));
        }

        private String sign;
        private long timestamp = System.currentTimeMillis();
    }

    @Keep
    public static class CountriesInfoResult {
        public String defaultCountryCode;
        public String defaultCountryName;
        public String defaultCountryCallingCode;
        public Object countryList;

        public static CountriesInfoResult fromGson(String json) {
            // Returns null for null or empty input and for malformed JSON, logging the parse error
            // in the latter case.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return new Gson().fromJson(json, CountriesInfoResult.class);
            } catch (JsonSyntaxException exception) {
                Logger.error("fromJson catch exception = " + exception.getMessage());
            }
            return null;
        }

    }
}
