package com.platform.usercenter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** What the account screens keep between runs: the region last shown and the start-up privacy tip. */
public final class WebViewSpHelper {
    private static final String NAME = "usercenter_webview_sp";
    private static final String KEY_REGION = "current_region";
    private static final String KEY_CTA_TIP = "cta_startup_tip";

    private WebViewSpHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getCurrentRegion(Context context) {
        return sp(context).getString(KEY_REGION, "");
    }

    public static void setCurrentRegion(Context context, String region) {
        sp(context).edit().putString(KEY_REGION, region).apply();
    }

    /** True while the start-up privacy tip has not been agreed to. */
    public static boolean getCTAStartupTip(Context context) {
        return sp(context).getBoolean(KEY_CTA_TIP, true);
    }

    public static boolean shouldShowStartupTipDialog(Context context) {
        return getCTAStartupTip(context);
    }
}
