package com.platform.usercenter.appinfo.log;

import android.util.Log;

/**
 * The account SDK's logger: a tag (default "UserCenter") and a message, written to logcat.
 * A Throwable given as the message is logged with its stack trace.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "UserCenter";

    private Logger() {
    }

    private static void print(int level, String tag, Object msg, Throwable t) {
        String realTag = tag == null ? DEFAULT_TAG : tag;
        String text;
        if (msg instanceof Throwable) {
            if (t == null) {
                t = (Throwable) msg;
            }
            text = String.valueOf(((Throwable) msg).getMessage());
        } else {
            text = String.valueOf(msg);
        }
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(level, realTag, text);
    }

    public static void verbose(String tag, Object msg) { print(Log.VERBOSE, tag, msg, null); }
    public static void debug(Object msg) { print(Log.DEBUG, null, msg, null); }
    public static void debug(String tag, Object msg) { print(Log.DEBUG, tag, msg, null); }
    public static void info(Object msg) { print(Log.INFO, null, msg, null); }
    public static void info(String tag, Object msg) { print(Log.INFO, tag, msg, null); }
    public static void warn(Object msg) { print(Log.WARN, null, msg, null); }
    public static void warn(String tag, Object msg) { print(Log.WARN, tag, msg, null); }
    public static void error(Object msg) { print(Log.ERROR, null, msg, null); }
    public static void error(String tag, Object msg) { print(Log.ERROR, tag, msg, null); }
    public static void error(String tag, Object msg, Throwable t) { print(Log.ERROR, tag, msg, t); }
    public static void errorWithTag(String tag, Object msg) { print(Log.ERROR, tag, msg, null); }

    public static void d(Object msg) { debug(msg); }
    public static void d(String tag, Object msg) { debug(tag, msg); }
    public static void i(String tag, Object msg) { info(tag, msg); }
    public static void w(String tag, Object msg) { warn(tag, msg); }
    public static void e(Object msg) { error(msg); }
    public static void e(String tag, Object msg) { error(tag, msg); }

    public static void log(Object msg) { debug(msg); }
    public static void log(String tag, Object msg) { debug(tag, msg); }
    public static void logInfo(String tag, Object msg) { info(tag, msg); }
    public static void logMessage(Object msg) { info(msg); }
    public static void infoMessage(Object msg) { info(msg); }
    public static void logError(Object msg) { error(msg); }
    public static void logError(String tag, Object msg) { error(tag, msg); }
    public static void logException(Throwable t) { print(Log.ERROR, null, t, t); }
    public static void logException(String tag, Throwable t) { print(Log.ERROR, tag, t, t); }
    public static void printException(Throwable t) { logException(t); }
    public static void exception(String tag, Throwable t) { logException(tag, t); }
}
