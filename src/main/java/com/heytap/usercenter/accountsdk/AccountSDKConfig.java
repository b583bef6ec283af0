package com.heytap.usercenter.accountsdk;

import android.content.Context;

/**
 * How the host app sets up the account SDK: its context, the server environment, the account's area
 * and an optional extension. Building a config makes its environment the SDK's current one (sEnv).
 */
public class AccountSDKConfig {
    /** The environment of the last config built. */
    public static ENV sEnv = ENV.ENV_RELEASE;

    public enum ENV {
        ENV_RELEASE, ENV_TEST_1, ENV_TEST_3, ENV_DEV, ENV_PRE
    }

    public final Context context;
    public final ENV env;
    /** The account's area (region code, e.g. "IN"); "CN" when not set. */
    public final String currentArea;
    public final AcExtension extension;
    /** Whether the account is a OnePlus one abroad; null when the host app did not say. */
    public final Boolean overseaOp;

    private AccountSDKConfig(Builder builder) {
        this.context = builder.context;
        this.env = builder.env;
        this.currentArea = builder.currentArea;
        this.extension = builder.extension;
        this.overseaOp = builder.overseaOp;
    }

    /** A builder holding this config's values, to change some of them. */
    public Builder newBuilder() {
        return new Builder().context(context).env(env).currentArea(currentArea).extension(extension).setOverseaOp(overseaOp);
    }

    public static class Builder {
        private Context context;
        private ENV env = ENV.ENV_RELEASE;
        private String currentArea = "CN";
        private AcExtension extension;
        private Boolean overseaOp;

        public Builder context(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
            return this;
        }

        public Builder env(ENV env) {
            this.env = env == null ? ENV.ENV_RELEASE : env;
            return this;
        }

        public Builder currentArea(String currentArea) {
            this.currentArea = currentArea;
            return this;
        }

        public Builder extension(AcExtension extension) {
            this.extension = extension;
            return this;
        }

        public Builder setOverseaOp(Boolean overseaOp) {
            this.overseaOp = overseaOp;
            return this;
        }

        public AccountSDKConfig create() {
            AccountSDKConfig config = new AccountSDKConfig(this);
            sEnv = config.env;
            return config;
        }
    }
}
