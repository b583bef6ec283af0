package com.platform.usercenter.constants.actions;

/** Actions of the account app's in-process (local) broadcasts. */
public final class BroadcastActions {

    /** Asks the open account screens to close. */
    public static final String CLOSE_ACTION = "com.platform.usercenter.action.CLOSE";

    private BroadcastActions() {
    }
}
