package com.heytap.basic.utils;

import android.content.Context;

/** The application context that the web SDK works with, set once at start-up. */
public final class AppContextHolder {
    private static volatile Context sAppContext;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        setAppContext(context);
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void setContext(Context context) {
        setAppContext(context);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static Context getContext() {
        return sAppContext;
    }
}
