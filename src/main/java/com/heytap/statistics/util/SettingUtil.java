package com.heytap.statistics.util;

import android.content.Context;

import com.heytap.statistics.storage.PreferenceHandler;

/** Settings of the statistics SDK kept in its preferences. */
public final class SettingUtil {
    static final String KEY_LAST_CONFIG_TIME = "last_config_time";

    private SettingUtil() {
    }

    /** Forgets when the upload settings were last fetched, so the next start fetches them again. */
    public static void clearLastConfigTime(Context context) {
        if (context == null) {
            return;
        }
        PreferenceHandler.setLong(context, KEY_LAST_CONFIG_TIME, 0L);
    }
}
