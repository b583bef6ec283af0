package util;

import com.platform.usercenter.appinfo.log.Logger;

/** Short-name logging front used by the web and helper classes; writes through the SDK's Logger. */
public final class Logger2 {
    private Logger2() {
    }

    public static void i(String tag, Object msg) { Logger.info(tag, msg); }
    public static void info(String tag, Object msg) { Logger.info(tag, msg); }
    public static void w(String tag, Object msg) { Logger.warn(tag, msg); }
    public static void e(String tag, Object msg) { Logger.error(tag, msg); }
    public static void error(String tag, Object msg) { Logger.error(tag, msg); }
    public static void log(String tag, Object msg) { Logger.debug(tag, msg); }
}
