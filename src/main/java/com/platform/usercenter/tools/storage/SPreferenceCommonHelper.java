package com.platform.usercenter.tools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** The account SDK's own shared preferences file and typed reads and writes on it. */
public final class SPreferenceCommonHelper {
    private static final String PREF_NAME = "usercenter_common_pref";

    private SPreferenceCommonHelper() {
    }

    public static SharedPreferences getSharedPreference(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSharedPreference(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getSharedPreference(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreference(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        getSharedPreference(context).edit().putLong(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return getSharedPreference(context).getStringSet(key, defValue);
    }

    public static void setStringSet(Context context, String key, Set<String> value) {
        getSharedPreference(context).edit().putStringSet(key, value).apply();
    }
}
