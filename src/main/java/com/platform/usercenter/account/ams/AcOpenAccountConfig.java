package com.platform.usercenter.account.ams;

import androidx.annotation.Keep;

/** Settings of the open (web log-in) account SDK: besides app id and key, the brand and the country, and the current page URL. */
@Keep
public class AcOpenAccountConfig extends AcAccountConfig {

    public enum Brand {
        BRAND_HEYTAP,
        BRAND_ONEPLUS;

        public String getName() {
            return name();
        }
    }

    private Brand brand = Brand.BRAND_HEYTAP;
    private String country;
    private String url;

    protected AcOpenAccountConfig() {
    }

    /** The brand's name, e.g. "BRAND_HEYTAP". */
    public String getBrand() {
        return brand == null ? null : brand.name();
    }

    public String getCountry() {
        return country;
    }

    public static class Builder extends AcAccountConfig.Builder {
        public Builder() {
            super(new AcOpenAccountConfig());
        }

        private AcOpenAccountConfig open() {
            return (AcOpenAccountConfig) config;
        }

        @Override
        public Builder setAppId(String appId) {
            super.setAppId(appId);
            return this;
        }

        @Override
        public Builder setAppKey(String appKey) {
            super.setAppKey(appKey);
            return this;
        }

        @Override
        public Builder setTimeout(long timeout) {
            super.setTimeout(timeout);
            return this;
        }

        public Builder setBrand(Brand brand) {
            open().brand = brand;
            return this;
        }

        public Builder setCountry(String country) {
            open().country = country;
            return this;
        }

        public Builder setUrl(String url) {
            open().url = url;
            return this;
        }

        @Override
        public AcOpenAccountConfig create() {
            return open();
        }
    }
}
