package com.platform.usercenter.constants.config;

/** The account app's configured names. */
public final class AccountConfig2 {

    private static final String CLOSE_ACTION = "com.platform.usercenter.action.CLOSE_USER_SETTING";

    private AccountConfig2() {
    }

    /** The local broadcast that closes the settings screens. */
    public static String getCloseAction() {
        return CLOSE_ACTION;
    }
}
