package com.platform.usercenter.common.env;

import com.platform.usercenter.appinfo.config.AppConfigManager;

/** Whether the account SDK runs in a debug environment. */
public final class EnvUtil {
    private EnvUtil() {
    }

    public static boolean isDebug() {
        return AppConfigManager.getInstance().DEBUG();
    }
}
