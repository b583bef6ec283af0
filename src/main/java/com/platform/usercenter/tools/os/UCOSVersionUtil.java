package com.platform.usercenter.tools.os;

/**
 * The version code of the maker's OS layer on top of Android. The build has no interface to that
 * layer, so this reports 0, the value every caller reads as "not the maker's OS" (the same as on any
 * other Android device).
 */
public final class UCOSVersionUtil {

    private UCOSVersionUtil() {
    }

    public static int getOSVersionCode() {
        return 0;
    }
}
