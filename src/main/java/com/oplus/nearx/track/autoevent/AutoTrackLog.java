package com.oplus.nearx.track.autoevent;

import android.util.Log;

/** Log switch of the auto-track SDK: nothing is written until the options enable the log. */
public final class AutoTrackLog {
    private static volatile boolean sEnableLog;
    private static volatile boolean sDebug;

    private AutoTrackLog() {
    }

    public static void setEnableLog(boolean enable) {
        sEnableLog = enable;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isLogEnabled() {
        return sEnableLog;
    }

    public static void d(String tag, String msg) {
        if (sEnableLog && sDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sEnableLog) {
            Log.i(tag, msg);
        }
    }

    public static void printStackTrace(Throwable e) {
        if (sEnableLog) {
            Log.e("AutoTrack", "", e);
        }
    }
}
