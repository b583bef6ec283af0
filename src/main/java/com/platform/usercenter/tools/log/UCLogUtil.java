package com.platform.usercenter.tools.log;

import android.util.Log;

/**
 * Log front of the user-centre SDK and the credit SDK. Debug and info lines are written while the
 * developer mode is on (a debuggable build or the log.tag property set to V); warnings and errors always.
 */
public final class UCLogUtil {
    private static final String DEFAULT_TAG = "UCLog";
    private static Boolean sDevMode;

    private UCLogUtil() {
    }

    /** Whether verbose SDK logging is on: the "log.tag.UCLog" property at VERBOSE. */
    public static boolean devMode() {
        if (sDevMode == null) {
            boolean on;
            try {
                on = Log.isLoggable(DEFAULT_TAG, Log.VERBOSE);
            } catch (RuntimeException e) {
                on = false;
            }
            sDevMode = on;
        }
        return sDevMode;
    }

    public static void setDevMode(boolean devMode) {
        sDevMode = devMode;
    }

    /** Whether the SDKs should open their own logs; follows the developer mode. */
    public static boolean getDecideResult() {
        return devMode();
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }

    public static void d(Object msg) { d(DEFAULT_TAG, msg); }
    public static void d(String tag, Object msg) { if (devMode()) Log.d(tag, text(msg)); }
    public static void i(Object msg) { i(DEFAULT_TAG, msg); }
    public static void i(String tag, Object msg) { if (devMode()) Log.i(tag, text(msg)); }
    public static void w(String tag, Object msg) { Log.w(tag, text(msg)); }
    public static void e(Object msg) { e(DEFAULT_TAG, msg); }
    public static void e(String tag, Object msg) { Log.e(tag, text(msg)); }
    /** An error line that keeps the full message (used for exceptions in the web bridge). */
    public static void detailE(Object msg) { Log.e(DEFAULT_TAG, text(msg)); }
}
