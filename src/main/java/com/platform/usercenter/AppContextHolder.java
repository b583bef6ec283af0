package com.platform.usercenter;

import android.content.Context;

/**
 * The application context of the account SDK, set once at start-up by {@link #init(Context)}.
 * The SDK's classes read it under several field names; init sets them all.
 */
public final class AppContextHolder {
    public static Context context;
    public static Context appContext;
    public static Context sContext;
    public static Context AppContextHolder;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        appContext = app;
        sContext = app;
        AppContextHolder = app;
    }
}
