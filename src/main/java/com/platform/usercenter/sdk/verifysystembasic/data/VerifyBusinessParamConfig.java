package com.platform.usercenter.sdk.verifysystembasic.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * What a business asks the verification system to verify: the business and operation, who asks
 * (app id, biz key and secret, tokens of the signed-in user), and the brand, region and market of
 * the caller. Built with {@link Builder}; {@link #newBuilder()} copies it for a variant.
 */
@Keep
public class VerifyBusinessParamConfig implements Parcelable {
    private String userToken;
    private String processToken;
    private String appId;
    private String mk;
    /** The biz secret; read as the field from Kotlin. */
    public String mS;
    private boolean isOpen;
    private String curBrand;
    private String curRegion;
    private boolean isExp;
    private String businessId;
    private String deviceId;
    private String ssoId;
    private String requestCode;
    private String operateType;

    private VerifyBusinessParamConfig(Builder builder) {
        userToken = builder.userToken;
        processToken = builder.processToken;
        appId = builder.appId;
        mk = builder.bizk;
        mS = builder.bizs;
        isOpen = builder.isOpen;
        curBrand = builder.curBrand;
        curRegion = builder.curRegion;
        isExp = builder.isExp;
        businessId = builder.businessId;
        deviceId = builder.deviceId;
        ssoId = builder.ssoId;
        requestCode = builder.requestCode;
        operateType = builder.operateType;
    }

    protected VerifyBusinessParamConfig(Parcel in) {
        userToken = in.readString();
        processToken = in.readString();
        appId = in.readString();
        mk = in.readString();
        mS = in.readString();
        isOpen = in.readByte() != 0;
        curBrand = in.readString();
        curRegion = in.readString();
        isExp = in.readByte() != 0;
        businessId = in.readString();
        deviceId = in.readString();
        ssoId = in.readString();
        requestCode = in.readString();
        operateType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userToken);
        dest.writeString(processToken);
        dest.writeString(appId);
        dest.writeString(mk);
        dest.writeString(mS);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeString(curBrand);
        dest.writeString(curRegion);
        dest.writeByte((byte) (isExp ? 1 : 0));
        dest.writeString(businessId);
        dest.writeString(deviceId);
        dest.writeString(ssoId);
        dest.writeString(requestCode);
        dest.writeString(operateType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifyBusinessParamConfig> CREATOR = new Creator<VerifyBusinessParamConfig>() {
        @Override
        public VerifyBusinessParamConfig createFromParcel(Parcel in) {
            return new VerifyBusinessParamConfig(in);
        }

        @Override
        public VerifyBusinessParamConfig[] newArray(int size) {
            return new VerifyBusinessParamConfig[size];
        }
    };

    public Builder newBuilder() {
        return new Builder(this);
    }

    public String getUserToken() {
        return userToken;
    }

    public String getProcessToken() {
        return processToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getMk() {
        return mk;
    }

    public String getMs() {
        return mS;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getCurBrand() {
        return curBrand;
    }

    public String getCurRegion() {
        return curRegion;
    }

    public boolean isExp() {
        return isExp;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getOperateType() {
        return operateType;
    }

    @Keep
    public static class Builder {
        private String userToken;
        private String processToken;
        private String appId;
        private String bizk;
        private String bizs;
        private boolean isOpen;
        private String curBrand;
        private String curRegion;
        private boolean isExp;
        private String businessId;
        private String deviceId;
        private String ssoId;
        private String requestCode;
        private String operateType;

        public Builder() {
        }

        /** Starts from a copy of config (from nothing when it is null). */
        public Builder(VerifyBusinessParamConfig config) {
            if (config == null) {
                return;
            }
            userToken = config.userToken;
            processToken = config.processToken;
            appId = config.appId;
            bizk = config.mk;
            bizs = config.mS;
            isOpen = config.isOpen;
            curBrand = config.curBrand;
            curRegion = config.curRegion;
            isExp = config.isExp;
            businessId = config.businessId;
            deviceId = config.deviceId;
            ssoId = config.ssoId;
            requestCode = config.requestCode;
            operateType = config.operateType;
        }

        public Builder addUserToken(String userToken) {
            this.userToken = userToken;
            return this;
        }

        public Builder processToken(String processToken) {
            this.processToken = processToken;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder bizk(String bizk) {
            this.bizk = bizk;
            return this;
        }

        public Builder bizs(String bizs) {
            this.bizs = bizs;
            return this;
        }

        public Builder isOpen(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }

        public Builder curBrand(String curBrand) {
            this.curBrand = curBrand;
            return this;
        }

        public Builder curRegion(String curRegion) {
            this.curRegion = curRegion;
            return this;
        }

        public Builder isExp(boolean isExp) {
            this.isExp = isExp;
            return this;
        }

        public Builder businessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder ssoId(String ssoId) {
            this.ssoId = ssoId;
            return this;
        }

        public Builder requestCode(String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder operateType(String operateType) {
            this.operateType = operateType;
            return this;
        }

        public VerifyBusinessParamConfig create() {
            return new VerifyBusinessParamConfig(this);
        }
    }
}
