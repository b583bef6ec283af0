/*
 * Keeps one process-wide OpenSdkConfig in a lazily created singleton and answers brand, region and
 * flag queries from it, falling back to fixed defaults until init has stored a config.
 */
package com.platform.usercenter.sdk.verifysystembasic.open;

public final class OpenSdkClient {

    private OpenSdkClient() {
    }

    /**
     * The holder class is loaded on the first call to get, so the JVM's class-loading rules create
     * the instance lazily and only once.
     */
    private static class SingletonHolder {
        private static OpenSdkClient INSTANCE = new OpenSdkClient();
    }

    public static OpenSdkClient get() {
        return SingletonHolder.INSTANCE;
    }

    private OpenSdkConfig mOpenSdkConfig;

    public synchronized void init(OpenSdkConfig config) {
        mOpenSdkConfig = config;
    }

    /**
     * Before init, or after init(null), this returns an empty string rather than the builder's
     * default brand.
     */
    public String getCurBrand() {
        return mOpenSdkConfig != null ? mOpenSdkConfig.getCurBrand() : "";
    }


    /**
     * Falls back to "CN", the same default the config builder uses.
     */
    public String getCurRegion() {
        return mOpenSdkConfig != null ? mOpenSdkConfig.getCurRegion() : "CN";
    }

    public OpenSdkConfig getOpenSdkConfig() {
        return mOpenSdkConfig;
    }

    /**
     * Both flags read false while no config is stored.
     */
    public boolean isExp() {
        return mOpenSdkConfig != null && mOpenSdkConfig.isExp();
    }

    public boolean isOpen() {
        return mOpenSdkConfig != null && mOpenSdkConfig.isOpen();
    }


}
