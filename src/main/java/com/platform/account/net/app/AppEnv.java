/*
 * Lists the deployment environments, each constant carrying a fixed integer code from 0 to 3,
 * returned by getValue.
 */
package com.platform.account.net.app;

import androidx.annotation.Keep;

/**
 * 灰度环境
 */
@Keep
public enum AppEnv {
    /**
     * 正式环境
     */
    RELEASE(0),
    /**
     * 测试环境
     */
    TEST(1),
    /**
     * 开发环境
     */
    DEV(2),
    /**
     * 预上线环境
     */
    PRE(3)
    ;

    private final int value;

    AppEnv(int value){
        this.value=value;
    }
    public int getValue() {
        return value;
    }
}
