package com.platform.usercenter.account.ams;

import androidx.annotation.Keep;

/** The app's settings for the account SDK: app id and key, request time-out, and whether OnePlus/HeyTap rules apply. */
@Keep
public class AcAccountConfig {
    /** Time-out of a blocking SDK call, in milliseconds. */
    public static final long DEFAULT_REQ_TIMEOUT = 10_000L;

    protected String appId;
    protected String appKey;
    protected long timeout = DEFAULT_REQ_TIMEOUT;
    protected boolean isOpHeytap;

    protected AcAccountConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getTimeout() {
        return timeout;
    }

    public static class Builder {
        protected final AcAccountConfig config;

        public Builder() {
            this(new AcAccountConfig());
        }

        protected Builder(AcAccountConfig config) {
            this.config = config;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setTimeout(long timeout) {
            config.timeout = timeout;
            return this;
        }

        public Builder setIsOpHeytap(boolean isOpHeytap) {
            config.isOpHeytap = isOpHeytap;
            return this;
        }

        public AcAccountConfig create() {
            return config;
        }
    }
}
