package logging;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log helper of the web SDKs: plain android.util.Log under one switch. verbose and debug lines are written only
 * while debug is on; info, warn and error always.
 */
public final class LogUtil2 {
    private static volatile boolean sDebug = false;

    private LogUtil2() {
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    private static Throwable lastThrowable(Object... args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    // verbose
    public static void verbose(String tag, String msg) {
        if (sDebug) Log.v(tag, String.valueOf(msg));
    }

    public static void verboseFormat(String tag, String format, Object... args) {
        if (sDebug) Log.v(tag, format(format, args));
    }

    // debug
    public static void debug(String tag, String msg) {
        if (sDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (sDebug) Log.d(tag, format(format, args));
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, Object msg) {
        debug(tag, String.valueOf(msg));
    }

    public static void log(String tag, String format, Object... args) {
        debugFormat(tag, format, args);
    }

    public static void logFormat(String tag, String format, Object... args) {
        debugFormat(tag, format, args);
    }

    // info
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void infoFormat(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        infoFormat(tag, format, args);
    }

    // warn
    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warnFormat(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    // error
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void errorFormat(String tag, String format, Object... args) {
        Log.e(tag, format(format, args), lastThrowable(args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args), lastThrowable(args));
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void exception(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }
}
