package app.tbl.core;

/** The core environment's log lines, written through {@link SdkLog}. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void info(String tag, String msg) {
        SdkLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        SdkLog.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        SdkLog.error(tag, msg);
    }
}
