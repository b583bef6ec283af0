package webutil;

import com.platform.usercenter.appinfo.log.Logger;

/** Log lines of the account web pages (their console output), by level, into the SDK's log. */
public final class WebLogger {
    private WebLogger() {
    }

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }

    public static void error(String tag, String message) {
        Logger.error(tag, message);
    }
}
