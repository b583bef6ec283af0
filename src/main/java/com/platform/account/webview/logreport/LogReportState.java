/*
 * Process-wide static state: the config given to init and a capacity value that starts at 16.
 * Chain reads the context and device id from here on every addNode.
 */
package com.platform.account.webview.logreport;

import android.content.Context;

import com.platform.account.webview.logreport.config.LogReportConfig;

public class LogReportState {
    private static LogReportConfig sConfig;
    private static int capacity = 16;

    public static LogReportConfig getConfig() {
        return sConfig;
    }

    /**
     * Reads through sConfig, so it needs setConfig to have been called with a non-null config.
     */
    public static Context getContext() {
        return sConfig.getContext();
    }

    public static int getCapacity() {
        return capacity;
    }

    public static void setConfig(LogReportConfig config) {
        sConfig = config;
    }

    public static void setCapacity(int capacity) {
        LogReportState.capacity = capacity;
    }
}
