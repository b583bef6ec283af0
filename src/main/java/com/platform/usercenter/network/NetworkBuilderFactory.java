package com.platform.usercenter.network;

import com.platform.usercenter.appinfo.config.AppConfigManager;

/** Network module builders for the account SDK's services, in debug mode when the environment is. */
public final class NetworkBuilderFactory {
    private NetworkBuilderFactory() {
    }

    public static NetworkModule.Builder newBuilder(String baseUrl) {
        return new NetworkModule.Builder(baseUrl).setIsDebug(AppConfigManager.getInstance().DEBUG());
    }
}
