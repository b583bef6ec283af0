package com.platform.usercenter.tools.env;

import com.platform.usercenter.ac.env.AccountUrlProvider;

/**
 * The account environment the SDK runs against: DEBUG() for a test environment (more logging),
 * ENV() its number (0 release, 1 test, as com.platform.account.net.app.AppEnv counts).
 */
public final class EnvConstantManager {
    private static final EnvConstantManager INSTANCE = new EnvConstantManager();
    private static final int ENV_RELEASE = 0;
    private static final int ENV_TEST = 1;

    private EnvConstantManager() {
    }

    public static EnvConstantManager getInstance() {
        return INSTANCE;
    }

    public boolean DEBUG() {
        return AccountUrlProvider.isDebug();
    }

    public int ENV() {
        return DEBUG() ? ENV_TEST : ENV_RELEASE;
    }
}
