package com.platform.usercenter;

import android.content.Context;

/**
 * The account and credit SDKs' hold on the application context, set by whichever SDK is
 * initialised first.
 */
public final class BaseApp {
    public static Context mContext;

    private BaseApp() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (AppContextHolder.appContext == null) {
            AppContextHolder.init(mContext);
        }
    }
}
