// Stand-in for twitter-core (DefaultLogger): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

import android.util.Log;

/** Writes messages at or above the given android.util.Log level to logcat. */
public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String msg) {
        if (logLevel <= Log.DEBUG) Log.d(tag, msg == null ? "null" : msg);
    }
}
