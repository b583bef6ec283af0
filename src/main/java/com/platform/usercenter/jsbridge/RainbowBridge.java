package com.platform.usercenter.jsbridge;

/**
 * The bridge's method table under the name the account pages use; the same table as
 * {@link NativeMethodInjectHelper}.
 */
public final class RainbowBridge {
    private RainbowBridge() {
    }

    public static NativeMethodInjectHelper getInstance() {
        return NativeMethodInjectHelper.getInstance();
    }
}
