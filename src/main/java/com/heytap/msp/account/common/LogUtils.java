/*
 * Wraps Android logging and prefixes every tag with a fixed string. Debug, info, verbose and
 * warning output goes through only when debug is on. Debug is on when setLoggable(true) has been
 * called, or when either of two system properties read once at class load parses as true. Error
 * logs and i_ignore are never gated.
 */
package com.heytap.msp.account.common;

import android.util.Log;

import androidx.annotation.Keep;

import com.heytap.msp.sdk.base.common.util.DeviceUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

@Keep
public class LogUtils {
    private static boolean IS_SYSOPEN = false;
    public static boolean isDebug = false;
    private static final String TAG = "MSP-ACCOUNT-LOG-";

    static {
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other property value or
        // the "false" default leaves IS_SYSOPEN off.
        boolean parseBoolean = Boolean.parseBoolean(DeviceUtils.getProperty("persist.sys.assert.panic", "false"));
        boolean parseBoolean2 = Boolean.parseBoolean(DeviceUtils.getProperty("persist.sys.assert.enable", "false"));
        if (parseBoolean || parseBoolean2) {
            IS_SYSOPEN = true;
        }
        // Runs during class initialization, before any setLoggable call can take effect, so this
        // line always reports isDebug=false.
        i_ignore("", "isDebug=" + isDebug + " ,IS_SYSOPEN=" + IS_SYSOPEN);
    }

    public static void d(String tag, String msg) {
        if (isDebug()) {
            Log.d(TAG + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + tag, msg);
    }

    /**
     * Renders the full stack trace into a string, and the finally block closes the writer even if
     * printing fails.
     */
    private static String getStackTrace(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            th.printStackTrace(printWriter);
            return stringWriter.toString();
        } finally {
            printWriter.close();
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug()) {
            Log.i(TAG + tag, msg);
        }
    }

    public static void i_ignore(String tag, String msg) {
        Log.i(TAG + tag, msg);
    }

    static boolean isDebug() {
        return isDebug || IS_SYSOPEN;
    }

    public static void setLoggable(boolean debug) {
        isDebug = debug;
    }

    public static void v(String tag, String msg) {
        if (isDebug()) {
            Log.v(TAG + tag, msg);
        }
    }

    public static void w(String tag, Throwable th) {
        if (isDebug()) {
            Log.w(TAG + tag, th);
        }
    }

    public static void e(String tag, String msg, Throwable th) {
        // The message is logged together with the throwable.
        Log.e(TAG + tag, msg, th);
    }

    public static void w(String tag, String msg) {
        if (isDebug()) {
            Log.w(TAG + tag, msg);
        }
    }

    public static void e(Exception exc) {
        Log.e(TAG, getStackTrace(exc));
    }
}
