package com.platform.usercenter;

/**
 * What the account core keeps for the whole process between its screens: the last log-in failure's message, which
 * the full log-in page reports when it shows again.
 */
public final class AccountCoreHolder {

    /** The message of the last failed log-in; empty or null when the last one did not fail. */
    public static volatile String loginErrorMsg;

    private AccountCoreHolder() {
    }
}
