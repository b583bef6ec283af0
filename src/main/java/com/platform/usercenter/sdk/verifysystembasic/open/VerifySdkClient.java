/*
 * Keeps one VerifySdkConfig, set by init, in a lazily created singleton. Unlike OpenSdkClient it
 * offers no defaults, and getVerifySdkConfig returns null until init runs.
 */
package com.platform.usercenter.sdk.verifysystembasic.open;

public final class VerifySdkClient {

    private VerifySdkClient() {
    }

    private static class SingletonHolder {
        private static VerifySdkClient INSTANCE = new VerifySdkClient();
    }

    public static VerifySdkClient get() {
        return SingletonHolder.INSTANCE;
    }

    private VerifySdkConfig mVerifySdkConfig;

    /**
     * Replaces any earlier config, so the last call wins.
     */
    public synchronized void init(VerifySdkConfig config) {
        mVerifySdkConfig = config;
    }

    public VerifySdkConfig getVerifySdkConfig() {
        return mVerifySdkConfig;
    }



}
