package com.heytap.statistics.helper;

import android.content.Context;

/** Holds the application context once the statistics SDK has seen any context. */
public final class ContextGetter {
    private static volatile Context sAppContext;

    private ContextGetter() {
    }

    public static void init(Context context) {
        if (context != null && sAppContext == null) {
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
