package com.platform.usercenter.sdk.verifysystembasic.data;

import androidx.annotation.Keep;

/** A caller's verification request: the business, app keys, tokens and what to verify. */
@Keep
public class VerifyParam {
    private final String businessId;
    private final String mk;
    private final String ms;
    private final String appId;
    private final String requestCode;
    private final String operateType;
    private final String userToken;
    private final String processToken;
    private final String ssoId;
    private final String extraCallbackScene;

    private VerifyParam(Builder builder) {
        businessId = builder.businessId;
        mk = builder.mk;
        ms = builder.ms;
        appId = builder.appId;
        requestCode = builder.requestCode;
        operateType = builder.operateType;
        userToken = builder.userToken;
        processToken = builder.processToken;
        ssoId = builder.ssoId;
        extraCallbackScene = builder.extraCallbackScene;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getMk() {
        return mk;
    }

    public String getMs() {
        return ms;
    }

    public String getAppId() {
        return appId;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getProcessToken() {
        return processToken;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getExtraCallbackScene() {
        return extraCallbackScene;
    }

    public static class Builder {
        private String businessId;
        private String mk;
        private String ms;
        private String appId;
        private String requestCode;
        private String operateType;
        private String userToken;
        private String processToken;
        private String ssoId;
        private String extraCallbackScene;

        public Builder businessId(String value) {
            businessId = value;
            return this;
        }

        public Builder mk(String value) {
            mk = value;
            return this;
        }

        public Builder ms(String value) {
            ms = value;
            return this;
        }

        public Builder appId(String value) {
            appId = value;
            return this;
        }

        public Builder requestCode(String value) {
            requestCode = value;
            return this;
        }

        public Builder operateType(String value) {
            operateType = value;
            return this;
        }

        public Builder userToken(String value) {
            userToken = value;
            return this;
        }

        public Builder processToken(String value) {
            processToken = value;
            return this;
        }

        public Builder ssoId(String value) {
            ssoId = value;
            return this;
        }

        public Builder extraCallbackScene(String value) {
            extraCallbackScene = value;
            return this;
        }

        public VerifyParam create() {
            return new VerifyParam(this);
        }
    }
}
