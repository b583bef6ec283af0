/*
 * Writes debug logs to Logcat only while the static enabled flag is set, which
 * StatisticManager.setDebug toggles. Each line is tagged with the calling code's file and method,
 * taken from frame 1 of a fresh stack trace, because frame 0 is the logging method itself.
 */
package statistic.upload;

import android.text.TextUtils;
import android.util.Log;

public class Logger2 {

    public static boolean enabled;

    public static void logError(String e) {
        if (enabled) {
            StackTraceElement stackTraceElement = new Exception().getStackTrace()[1];
            String fileName = stackTraceElement.getFileName();
            String methodName = stackTraceElement.getMethodName();
            Log.e(fileName, methodName + "::" + e);
        }
    }

    public static void logInfo(String info) {
        if (enabled) {
            StackTraceElement stackTraceElement = new Exception().getStackTrace()[1];
            String fileName = stackTraceElement.getFileName();
            String methodName = stackTraceElement.getMethodName();
            Log.i(fileName, methodName + "::" + info);
        }
    }

    /**
     * Joins the values with " | " (1, null, "a" gives "1 | null | a") and adds the caller's line
     * number. The line is dropped silently on a null array or any exception.
     */
    public static void logValues(Object... values) {
        if (!enabled) {
            return;
        }
        if (values == null) {
            return;
        }
        try {
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < values.length; ++i) {
                stringBuffer.append(values[i]);
                if (i < values.length - 1) {
                    stringBuffer.append(" | ");
                }
            }
            StackTraceElement stackTraceElement = new Exception().getStackTrace()[1];
            String fileName = stackTraceElement.getFileName();
            String methodName = stackTraceElement.getMethodName();
            int lineNumber = stackTraceElement.getLineNumber();
            Log.i(stripJavaExtension(fileName), methodName + "[" + lineNumber + "]" + "::" + stringBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces every ".java" occurrence, not only a suffix; a null or empty name gives an empty
     * tag.
     */
    private static String stripJavaExtension(final String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            return fileName.replace(".java", "");
        }

    }
}
