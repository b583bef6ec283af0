package com.atlas.statistic.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The statistics SDK's own preferences: when the daily database trim last ran. */
public class SpUtil {
    private static final String NAME = "atlas_statistic";
    private static final String KEY_LAST_EXECUTE_TIME = "last_execute_time";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLastExecuteTime(Context context) {
        return prefs(context).getLong(KEY_LAST_EXECUTE_TIME, 0L);
    }

    public static void setLastExecuteTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_EXECUTE_TIME, time).apply();
    }
}
