package com.oplus.nearx.track.autoevent.data.persistent;

import android.content.Context;
import android.content.SharedPreferences;

/** Makes the values the auto-track SDK keeps across starts, by name ("first_start", "first_day"). */
public final class PersistentLoader {
    private static volatile SharedPreferences sPrefs;

    private PersistentLoader() {
    }

    public static void initLoader(Context context) {
        if (sPrefs == null) {
            sPrefs = context.getApplicationContext().getSharedPreferences("com.oplus.nearx.track.autoevent", Context.MODE_PRIVATE);
        }
    }

    /** The value of that name; null for an unknown name or before initLoader. */
    public static Object loadPersistent(String name) {
        if (sPrefs == null) {
            return null;
        }
        switch (name) {
            case "first_start":
                return new PersistentFirstStart(sPrefs);
            case "first_day":
                return new PersistentFirstDay(sPrefs);
            default:
                return null;
        }
    }
}
