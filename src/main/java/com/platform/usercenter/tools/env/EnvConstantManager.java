package com.platform.usercenter.tools.env;

import com.platform.usercenter.ac.env.AccountUrlProvider;

/**
 * The account environment the SDK runs against: DEBUG() for a test environment (more logging),
 * ENV() its number (0 release, 1 test, as com.platform.account.net.app.AppEnv counts). A debug
 * switch may put its own {@link IEnvConstant} in {@code install}; then that one answers.
 */
public final class EnvConstantManager implements IEnvConstant {
    private static final EnvConstantManager INSTANCE = new EnvConstantManager();
    private static final int ENV_RELEASE = 0;
    private static final int ENV_TEST = 1;

    private IEnvConstant install;

    private EnvConstantManager() {
    }

    public static EnvConstantManager getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean DEBUG() {
        return install != null ? install.DEBUG() : AccountUrlProvider.isDebug();
    }

    @Override
    public int ENV() {
        return install != null ? install.ENV() : (DEBUG() ? ENV_TEST : ENV_RELEASE);
    }
}
