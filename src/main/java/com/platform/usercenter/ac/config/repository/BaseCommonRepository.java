/*
 * Chooses the server base URL and builds Retrofit service proxies against it; subclasses call
 * providerApi to get their API interfaces.
 */
package com.platform.usercenter.ac.config.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.appinfo.config.AppConfigManager;
import com.platform.usercenter.common.env.EnvUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.debug.provider.NetworkConfigProvider;
import com.platform.usercenter.network.NetworkBuilderFactory;

import retrofit2.Retrofit;

/**
 * base common repository
 */
@Keep
public abstract class BaseCommonRepository {
    // 线上环境
    protected static final String RELEASE_SERVER_URL = "https://client-uc.example/";

    /**
     * Only debug builds consult the debug network module through ARouter. Release builds, or a
     * missing provider, fall back to the production URL.
     */
    protected static String getTestUrl() {
        if (EnvUtil.isDebug()) {
            NetworkConfigProvider provider = (NetworkConfigProvider) ARouter.getInstance()
                    .build("/debug/networkConfigModule").navigation();
            if (provider != null) {
                return provider.getHostByEnvironment();
            }
        }
        return RELEASE_SERVER_URL;
    }

    /**
     * ENV is read on each call, and each call builds a new Retrofit instance, so a proxy's base
     * URL is fixed when it is created.
     */
    public static <T> T providerApi(Class<T> service) {
        // ENV 为 0 时是线上环境
        boolean isReleaseServer = AppConfigManager.getInstance().ENV() == 0;
        String targetUrl = isReleaseServer ? RELEASE_SERVER_URL : getTestUrl();
        Retrofit build =
                NetworkBuilderFactory.newBuilder(targetUrl).build().provideNormalRetrofit();
        return build.create(service);
    }
}
