package com.heytap.statistics.util;

import android.util.Log;

/** Logging of the statistics SDK: debug lines only while debug is on; messages may be format strings. */
public final class LogUtil {
    private static final String PREFIX = "NearMeStatistics.";
    private static volatile boolean sDebug = false;

    private LogUtil() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void d(String tag, String msg, Object... args) {
        if (sDebug) {
            Log.d(PREFIX + tag, format(msg, args));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(PREFIX + tag, format(msg, args));
    }

    public static void e(String tag, Throwable t) {
        Log.e(PREFIX + tag, String.valueOf(t), t);
    }

    public static void e(Throwable t) {
        Log.e(PREFIX + "Error", String.valueOf(t), t);
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
