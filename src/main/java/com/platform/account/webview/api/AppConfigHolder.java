/*
 * Holds one process-wide AppConfig in a static field; WebViewManager.init stores it, and
 * getContext needs it stored first or it dereferences null.
 */
package com.platform.account.webview.api;

import android.content.Context;

import com.platform.account.webview.api.config.AppConfig;

public class AppConfigHolder {

    private static AppConfig appConfig;

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    public static Context getContext() {
        return appConfig.getContext();
    }

    public static void setAppConfig(AppConfig appConfig) {
        AppConfigHolder.appConfig = appConfig;
    }
}
