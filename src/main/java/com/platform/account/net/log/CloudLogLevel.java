package com.platform.account.net.log;

/** How much the account network layer logs: nothing (release) or everything (test). */
public enum CloudLogLevel {
    LEVEL_NONE,
    LEVEL_VERBOSE
}
