package com.platform.usercenter.core.constant;

import com.heytap.mall.BuildConfig;

/** Package names of the account app: its own is the program's application id. */
public final class PackageConstants {
    public static final String APP_PACKAGE = BuildConfig.APPLICATION_ID;

    private PackageConstants() {
    }
}
