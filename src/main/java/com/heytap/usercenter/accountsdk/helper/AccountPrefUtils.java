package com.heytap.usercenter.accountsdk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;

/**
 * The account SDK's own preferences: plain strings, and the cached basic profile of each account
 * (JSON under "userinfo_" + ssoid).
 */
public class AccountPrefUtils {
    private static final String PREFS = "usercenter_accountsdk_prefs";
    private static final String KEY_USER_INFO = "userinfo_";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        if (context == null) {
            return null;
        }
        return prefs(context).getString(key, null);
    }

    public static void setString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    /** The cached profile of the account, or null when none is stored or it can't be read. */
    public static BasicUserInfo getUserInfo(Context context, String ssoid) {
        String json = getString(context, KEY_USER_INFO + ssoid);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, BasicUserInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
