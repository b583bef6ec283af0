/*
 * Reads the OS version code by reflection. It loads the class and method named by
 * AcOpenSystemInfoXor8Provider and invokes that method with no arguments.
 */
package com.platform.usercenter.account.sdk.open.utils;

import java.lang.reflect.Method;

public class AcOpenOSVersionUtil {
    public static final String DEFAULT_NULL = "";
    public static final int OPLUS_OS_12_1 = 24;

    public static int getOSVersionCode() {
        int versionCode = 0;
        try {
            Class<?> clazz = Class.forName(AcOpenSystemInfoXor8Provider.clazzColorSysBuild());
            Method method = clazz.getDeclaredMethod(AcOpenSystemInfoXor8Provider.methodColorSysVersion());
            // Any failure, such as a missing class or method, leaves the result at 0, so callers
            // get 0 whenever the value cannot be read.
            versionCode = (int) method.invoke(clazz);
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    private AcOpenOSVersionUtil() {
    }
}
