package com.oplus.nearx.track.autoevent;

import android.util.Log;

/**
 * Log of the auto-track SDK: debug and info lines and stack traces are written to logcat only
 * while logging is enabled (setEnableLog); setDebug also lets debug lines through.
 */
public final class AutoTrackLog {

    private static volatile boolean enableLog = false;
    private static volatile boolean debug = false;

    private AutoTrackLog() {
    }

    public static void setEnableLog(boolean enabled) {
        enableLog = enabled;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isLogEnabled() {
        return enableLog;
    }

    public static void d(String tag, String msg) {
        if (enableLog || debug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enableLog) {
            Log.i(tag, msg);
        }
    }

    public static void printStackTrace(Throwable e) {
        if (enableLog && e != null) {
            Log.e("AutoTrack", Log.getStackTraceString(e));
        }
    }
}
