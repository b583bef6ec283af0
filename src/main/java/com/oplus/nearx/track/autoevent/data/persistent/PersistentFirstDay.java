package com.oplus.nearx.track.autoevent.data.persistent;

import android.content.SharedPreferences;

/** The day ("yyyy-MM-dd") of the app's first start; null until recorded. */
public class PersistentFirstDay {
    private final SharedPreferences mPrefs;

    PersistentFirstDay(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public String get() {
        return mPrefs.getString("first_day", null);
    }

    public void commit(String day) {
        mPrefs.edit().putString("first_day", day).apply();
    }
}
