package com.heytap.statistics.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences of the statistics SDK (file "nearme_statistics"). */
public final class PreferenceHandler {
    private static final String NAME = "nearme_statistics";
    private static final String KEY_CONFIG_MD5 = "config_md5";

    private PreferenceHandler() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** MD5 of the upload settings last received; "" before any. */
    public static String getConfigMd5(Context context) {
        return prefs(context).getString(KEY_CONFIG_MD5, "");
    }

    public static void setConfigMd5(Context context, String md5) {
        prefs(context).edit().putString(KEY_CONFIG_MD5, md5).apply();
    }
}
