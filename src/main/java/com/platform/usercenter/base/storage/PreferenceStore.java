package com.platform.usercenter.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

/** Typed reads and writes on the account app's common preferences file. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    private static SharedPreferences sp(Context context) {
        return SPreferenceCommonHelper.getSharedPreference(context);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
