package com.platform.account.net;

import android.content.Context;

import com.platform.account.net.app.AppConfig;
import com.platform.account.net.app.DomainMapping;

/** Static access to the network layer's shared state held by {@link NetRequestManager}. */
public final class HostConfigManager {

    private HostConfigManager() {
    }

    public static Context getContext() {
        return NetRequestManager.getInstance().getContext();
    }

    public static AppConfig getInstance() {
        return NetRequestManager.getInstance().getAppConfig();
    }

    public static AppConfig getConfig() {
        return NetRequestManager.getInstance().getAppConfig();
    }

    public static AppConfig getAppConfig() {
        return NetRequestManager.getInstance().getAppConfig();
    }

    /** The region-to-host table learnt for a base URL, or null. */
    public static DomainMapping getHostConfig(String baseUrl) {
        return NetRequestManager.getInstance().getDomainMapping(baseUrl);
    }
}
