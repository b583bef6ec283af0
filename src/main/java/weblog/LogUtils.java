package weblog;

import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.tools.log.UCLogUtil;

/** The account web pages' log switch: their SDK logs in full only against a test account environment. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void init() {
        UCLogUtil.setDevMode(AccountUrlProvider.isDebug());
    }
}
