package com.platform.usercenter.tools.env;

/** The account environment as the SDK reads it: DEBUG() for a test environment, ENV() its number. */
public interface IEnvConstant {
    boolean DEBUG();

    int ENV();
}
