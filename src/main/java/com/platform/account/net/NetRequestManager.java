package com.platform.account.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.platform.account.net.app.AppConfig;
import com.platform.account.net.app.DomainMapping;
import com.platform.account.net.log.CloudLogLevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account network layer's shared state: the application context and the {@link AppConfig}
 * (environment, region, header provider, logging), and which host serves a region for a base URL.
 */
public final class NetRequestManager {
    private static final String TAG = "NetRequestManager";
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    private volatile Context mContext;
    private volatile AppConfig mAppConfig;
    /** Region-to-host tables learnt per base URL; without one the base URL's own host serves. */
    private final Map<String, DomainMapping> mDomainMappings = new ConcurrentHashMap<>();

    private NetRequestManager() {
    }

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppConfig appConfig) {
        mContext = context == null ? null : context.getApplicationContext();
        mAppConfig = appConfig;
        if (appConfig != null && appConfig.getLogProvider() != null
                && appConfig.getLogLevel() == CloudLogLevel.LEVEL_VERBOSE) {
            appConfig.getLogProvider().log(TAG, "init env=" + appConfig.getAppEnv() + " region=" + appConfig.getRegion());
        }
    }

    public Context getContext() {
        return mContext;
    }

    public AppConfig getAppConfig() {
        return mAppConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        mAppConfig = appConfig;
    }

    public DomainMapping getDomainMapping(String baseUrl) {
        return baseUrl == null ? null : mDomainMappings.get(baseUrl);
    }

    public String getHostByCurrentRegion(String baseUrl) {
        AppConfig config = mAppConfig;
        return getHostByRegion(baseUrl, config == null ? null : config.getRegion());
    }

    public String getHostByRegion(String baseUrl, String region) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        DomainMapping mapping = mDomainMappings.get(baseUrl);
        if (mapping != null) {
            String host = TextUtils.isEmpty(region) ? mapping.getDefaultHost() : mapping.getHost(region);
            if (!TextUtils.isEmpty(host)) {
                return host;
            }
        }
        String host = Uri.parse(baseUrl).getHost();
        return host == null ? baseUrl : host;
    }
}
