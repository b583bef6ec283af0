package com.platform.usercenter.appinfo.config;

import com.platform.usercenter.appinfo.env.AppEnvironment;

/** Holds the environment the host set at start-up; release (ENV 0, no debug) until one is set. */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private volatile AppEnvironment environment;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void setEnvironment(AppEnvironment environment) {
        this.environment = environment;
    }

    public boolean DEBUG() {
        AppEnvironment env = environment;
        return env != null && env.DEBUG();
    }

    public int ENV() {
        AppEnvironment env = environment;
        return env == null ? 0 : env.ENV();
    }
}
