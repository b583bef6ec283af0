/*
 * Requests a business page URL for a user token and business type, and appends an experiment flag
 * to the returned URL before handing it on. getBusinessUrl wraps the caller's callback so that a
 * successful response with data gets addExpParam applied, then picks the V4 or V5 repository call
 * by the param's isFromCommonCheck flag. GetUrlParam builds the request: its constructors record
 * the token, type and current time and store a signature computed from the serialized object.
 * GetUrlResult carries the URL and offers three ways to add query parameters to it.
 */
package com.platform.usercenter.ac.support.protocol;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.core.net.callback.RequestCallback;

import java.util.HashMap;
import java.util.Set;

public class GetBusinessUrlProtocol {

    /**
     * With a null callback both results are dropped, though the request is still sent.
     */
    public void getBusinessUrl(int ZERO, GetUrlParam param, final RequestCallback<CommonResponse<GetUrlResult>> callback) {

        RequestCallback<CommonResponse<GetUrlResult>> resultCallback = new RequestCallback<CommonResponse<GetUrlResult>>() {

            @Override
            public void onSuccess(CommonResponse<GetUrlResult> response) {
                if (callback != null) {
                    // Failed or empty responses are forwarded unchanged; only a successful one
                    // with data has its URL extended.
                    if (response != null && response.isSuccess() && response.data != null){
                        response.data.addExpParam();
                    }
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFail(int i) {
                if (callback != null) {
                    callback.onFail(i);
                }
            }
        };

        // param must not be null, since its flag is read here before any request is made.
        if (param.isFromCommonCheck){
            // 通过CommonCheck接口获取的URL参数
            UCCommonRepository.getBusinessUrlV4(param, resultCallback);
        } else {
            UCCommonRepository.getBusinessUrlV5(param, resultCallback);
        }
    }

    @Keep
    @SuppressWarnings("unused")
    public static class GetUrlParam {
        @ReflectField
        public static final String KEY_BUSINESS_REBINDMOBILE = "rebindMobile";
        @ReflectField
        public static final String KEY_BUSINESS_BINDMOBILE = "bindMobile";
        @ReflectField
        public static final String KEY_BUSINESS_BINDEMAIL = "bindEmail";
        @ReflectField
        public static final String KEY_BUSINESS_MODIFYSECURITY = "modifySecurity";
        @ReflectField
        public static final String KEY_BUSINESS_SDK_LOGIN = "sdkLogin";
        @ReflectField
        public static final String KEY_BUSINESS_UNLOGINFINDPWD = "unLoginFindPassword";
        @ReflectField
        public static final String KEY_BUSINESS_REBIND_EMAIL = "rebindEmail";

        @ReflectField
        public static final String KEY_BUSINESS_EMERGENCY_BINDMOBILE = "emergency.bindMobile";
        @ReflectField
        public static final String KEY_BUSINESS_EMERGENCY_REBINDMOBILE = "emergency.reBindMobile";
        @ReflectField
        public static final String KEY_BUSINESS_EMAIL_PASSIVE_UNBIND = "emailPassiveUnbind";
        @ReflectField
        public static final String KEY_BUSINESS_MOBILE_PASSIVE_UNBIND = "mobilePassiveUnbind";
        @ReflectField
        public static final String KEY_BUSINESS_CREDITS_HISTORY = "v22.creditsPage";
        @ReflectField
        public static final String KEY_BUSINESS_MORE_HELP = "morehelp";

        @ReflectField
        public static final String KEY_BUSINESS_FREEPSDLOGOUT = "freeLogout";

        private final String userToken;
        private final String businessType;
        /**
         * Set once from System.currentTimeMillis at construction, before the signature is
         * computed.
         */
        private final long timestamp;
        @ReflectField
        private String sign;
        @ReflectField
        private boolean isFromCommonCheck = false;

        public GetUrlParam(String token, String businessType, boolean isFromCommonCheck) {
            // isFromCommonCheck is set after the delegated constructor has already signed, so the
            // request is signed again here to cover the set value.
            this(token, businessType);
            this.isFromCommonCheck = isFromCommonCheck;
            // Clearing sign makes this serialization start from the same null sign the
            // two-argument constructor saw, with only isFromCommonCheck changed.
            this.sign = null;
            this.sign = RequestSigner.sign(ParamSerializer.serialize(this));
        }

        public GetUrlParam(String token, String businessType) {
            this.userToken = token;
            this.businessType = businessType;
            this.timestamp = System.currentTimeMillis();
            // sign is still null here, as it is assigned last, so the signature is computed over
            // an object without one.
            this.sign = RequestSigner.sign(ParamSerializer.serialize(this));
        }

    }

    @Keep
    @SuppressWarnings("unused")
    public static class GetUrlResult {

        public String requestUrl;

        public void addExpParam() {
            if (TextUtils.isEmpty(requestUrl)){
                return;
            }
            Uri uri = Uri.parse(requestUrl);
            Uri.Builder builder = uri.buildUpon();
            // appendQueryParameter adds rather than replaces, so a second call leaves two isHTExp
            // entries. A URL with query a=1 becomes one ending in a=1&isHTExp= followed by the
            // flag.
            builder.appendQueryParameter("isHTExp", String.valueOf(AndroidVersion.htExp));
            requestUrl = builder.build().toString();
        }

        public void addExpParam(HashMap<String, String> paramsMap) {
            if (TextUtils.isEmpty(requestUrl)){
                return;
            }
            if (paramsMap == null || paramsMap.size() == 0) {
                return;
            }
            Set<String> keys = paramsMap.keySet();
            Uri uri = Uri.parse(requestUrl);
            Uri.Builder builder = uri.buildUpon();
            // Entries with an empty key or value are skipped; the rest are appended in HashMap
            // iteration order, which has no set order.
            for (String key : keys) {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(paramsMap.get(key))) {
                    builder.appendQueryParameter(key, paramsMap.get(key));
                }
            }
            requestUrl = builder.build().toString();
        }

        public void addExpParam(String key, String value) {
            if (TextUtils.isEmpty(requestUrl)){
                return;
            }
            // Either part empty means nothing is appended and requestUrl stays as it was.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            Uri uri = Uri.parse(requestUrl);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(key, value);
            requestUrl = builder.build().toString();
        }

    }
}
