package com.platform.usercenter.appinfo.env;

/** The server environment the account SDK talks to: a debug build or not, and the environment id (0 = release). */
public interface AppEnvironment {
    boolean DEBUG();

    int ENV();
}
