package com.oplus.nearx.track.autoevent.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;

/** Auto-track settings kept across starts, per package (the session interval). */
public class DbAdapter {
    private static DbAdapter sInstance;
    private final SharedPreferences mPrefs;

    private DbAdapter(Context context, String packageName) {
        mPrefs = context.getSharedPreferences(packageName + ".autotrack", Context.MODE_PRIVATE);
    }

    public static synchronized DbAdapter getInstance(Context context, String packageName) {
        if (sInstance == null) {
            sInstance = new DbAdapter(context.getApplicationContext(), packageName);
        }
        return sInstance;
    }

    public void commitSessionIntervalTime(int sessionIntervalTime) {
        mPrefs.edit().putInt("session_interval_time", sessionIntervalTime).apply();
    }
}
