package logging;

import android.util.Log;

import com.platform.account.net.NetRequestManager;
import com.platform.account.net.app.AppConfig;
import com.platform.account.net.log.CloudLogLevel;

/**
 * The account network layer's log: lines go to the app's {@link LogProvider} when its config logs
 * verbosely (test environment); errors always reach logcat.
 */
public final class AccountLogger {
    private static final String TAG = "AccountNet";

    private AccountLogger() {
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        toProvider(tag, msg);
    }

    public static void info(String tag, String msg) {
        toProvider(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (!toProvider(tag, msg)) {
            Log.e(TAG, tag + ": " + msg);
        }
    }

    private static boolean toProvider(String tag, String msg) {
        AppConfig config = NetRequestManager.getInstance().getAppConfig();
        if (config == null || config.getLogProvider() == null || config.getLogLevel() != CloudLogLevel.LEVEL_VERBOSE) {
            return false;
        }
        config.getLogProvider().log(tag, msg);
        return true;
    }
}
