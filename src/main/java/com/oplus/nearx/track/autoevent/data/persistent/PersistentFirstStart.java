package com.oplus.nearx.track.autoevent.data.persistent;

import android.content.SharedPreferences;

/** True until the app's first start has been recorded. */
public class PersistentFirstStart {
    private final SharedPreferences mPrefs;

    PersistentFirstStart(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public Boolean get() {
        return mPrefs.getBoolean("first_start", true);
    }

    public void commit(Boolean value) {
        mPrefs.edit().putBoolean("first_start", value).apply();
    }
}
