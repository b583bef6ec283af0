package com.platform.usercenter.ac.env;

import androidx.annotation.Keep;

/**
 * The account server and account web hosts. The release hosts are set by AccountEnvSwitch when the
 * app picks its account environment (the fields are written by name, so keep them non-final);
 * a provider built with {@code opUrl(true)} gives the OnePlus hosts.
 */
@Keep
public class AccountUrlProvider {
    public static final int DEFAULT_ENV = 0;

    private static boolean IS_DEBUG = false;
    private static String PRODUCT_HOST = "";
    private static String PRODUCT_OP_HOST = "";
    private static String PRODUCT_WEB_HOST = "";
    private static String PRODUCT_OP_WEB_HOST = "";

    private final boolean opUrl;
    private final String serverUrl;
    private final String h5StaticUrl;

    private AccountUrlProvider(Builder builder) {
        this.opUrl = builder.opUrl;
        this.serverUrl = builder.serverUrl;
        this.h5StaticUrl = builder.h5StaticUrl;
    }

    public static boolean isDebug() {
        return IS_DEBUG;
    }

    /** The account server's base URL. */
    public String getServerUrl() {
        if (serverUrl != null && !serverUrl.isEmpty()) {
            return serverUrl;
        }
        return opUrl ? PRODUCT_OP_HOST : PRODUCT_HOST;
    }

    /** The base URL of the account web pages (log-in page). */
    public String getH5StaticUrl() {
        if (h5StaticUrl != null && !h5StaticUrl.isEmpty()) {
            return h5StaticUrl;
        }
        return opUrl ? PRODUCT_OP_WEB_HOST : PRODUCT_WEB_HOST;
    }

    public static class Builder {
        private boolean opUrl;
        private String serverUrl;
        private String h5StaticUrl;
        private int env = DEFAULT_ENV;
        private boolean exp;

        public Builder opUrl(boolean opUrl) {
            this.opUrl = opUrl;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * The account environment (its number, see EnvConstantManager.ENV()) whose server host to use.
         * The app holds the release hosts only (set by AccountEnvSwitch), so every environment
         * resolves to them.
         */
        public Builder serverUrl(int env) {
            this.env = env;
            return this;
        }

        /** The account environment whose web host to use (see {@link #serverUrl(int)}). */
        public Builder webUrl(int env) {
            this.env = env;
            return this;
        }

        /** Whether the app runs outside the home market; the hosts set by AccountEnvSwitch already are the market's. */
        public Builder exp(boolean exp) {
            this.exp = exp;
            return this;
        }

        public Builder h5StaticUrl(String h5StaticUrl) {
            this.h5StaticUrl = h5StaticUrl;
            return this;
        }

        public AccountUrlProvider create() {
            return new AccountUrlProvider(this);
        }
    }
}
