package com.platform.usercenter.base.constant.action;

/**
 * The account SDK's broadcast actions. No file gives the log-in broadcast's action (the SDK hides its strings), so it
 * reads as empty, like the constants the first commit left blank.
 */
public final class ActionConstants {

    public static final String ACTION_RECEIVE_LOGIN = "";

    private ActionConstants() {
    }
}
