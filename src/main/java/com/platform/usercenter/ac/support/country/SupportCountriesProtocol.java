/*
 * Defines the country model passed between screens and fetches the list of supported countries.
 * requestSupportedCountries sends a SupportCountriesParam, carrying a timestamp and a signature,
 * through UCCommonRepository. On success the returned ISO codes are turned into JSON and stored
 * through BadgeUtils. Failures are ignored, and nothing is stored for an empty result.
 */
package com.platform.usercenter.ac.support.country;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.core.net.callback.RequestCallback;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;

public class SupportCountriesProtocol {

    /**
     * Parcelable so instances can travel in Intent extras; the fields are written and read in the
     * same order: name, language, mobilePrefix.
     */
    public static class Country implements Parcelable {
        public String name;
        public String language;
        public String mobilePrefix;

        /**
         * A null source leaves all three fields null instead of throwing.
         */
        public Country(Country source) {
            if (source == null) {
                return;
            }
            this.name = source.name;
            this.language = source.language;
            this.mobilePrefix = source.mobilePrefix;
        }

        @Override
        public String toString() {
            return "Country{" +
                    "name='" + name + '\'' +
                    ", language='" + language + '\'' +
                    ", mobilePrefix='" + mobilePrefix + '\'' +
                    '}';
        }

        public Country(String name, String language, String mobilePrefix) {
            // Non-empty values are trimmed, so " +86 " becomes "+86"; null and "" are kept as
            // given.
            this.name = !TextUtils.isEmpty(name) ? name.trim() : name;
            this.language = !TextUtils.isEmpty(language) ? language.trim() : language;
            this.mobilePrefix = !TextUtils.isEmpty(mobilePrefix) ? mobilePrefix.trim() : mobilePrefix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.language);
            dest.writeString(this.mobilePrefix);
        }

        /**
         * Must read the fields in the order writeToParcel wrote them.
         */
        protected Country(Parcel in) {
            this.name = in.readString();
            this.language = in.readString();
            this.mobilePrefix = in.readString();
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel source) {
                return new Country(source);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };
    }

    @Keep
    public static class SupportCountriesResult {
        public List<String> isoCodes;

        /**
         * Returns null for empty or malformed JSON so callers only need a null check. Gson maps
         * the JSON key isoCodes to the field of that name.
         */
        public static SupportCountriesResult fromGson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, SupportCountriesResult.class);
            } catch (JsonSyntaxException e) {
                Logger.error("fromJson catch exception = " + e.getMessage());
                return null;
            }
        }
    }

    public void saveSupportedCountries(SupportCountriesResult result) {
        // Null results and results without ISO codes are skipped, so earlier stored data is never
        // overwritten with an empty list.
        if (result != null && !CollectionUtils.isEmpty(result.isoCodes)) {
            String value = JsonUtils.toJson(result);
            BadgeUtils.putString(AppContextHolder.appContext, value);
        }
    }

    /**
     * requestCode is not used in the request that is sent.
     */
    public void requestSupportedCountries(int requestCode) {
        UCCommonRepository.getSupportriesList(new SupportCountriesParam(),
                new RequestCallback<CommonResponse<SupportCountriesResult>>() {

                    @Override
                    public void onSuccess(CommonResponse<SupportCountriesResult> commonResponse) {
                        if (commonResponse != null) {
                            // A null data field is handed on and then dropped by
                            // saveSupportedCountries.
                            saveSupportedCountries(commonResponse.data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });

    }

    @Keep
    public static class SupportCountriesParam {
        private long timestamp;
        private String sign;

        /**
         * The timestamp is set before signing so the signature covers it; sign is still null when
         * it is passed to the serializer.
         */
        public SupportCountriesParam() {
            timestamp = System.currentTimeMillis();
            this.sign = RequestSigner.sign(ParamSerializer.serialize(SupportCountriesParam.this, sign));
        }
    }
}
