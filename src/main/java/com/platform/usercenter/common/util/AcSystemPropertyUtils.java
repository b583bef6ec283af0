package com.platform.usercenter.common.util;

import java.lang.reflect.Method;

/** Reads an Android system property (android.os.SystemProperties, by reflection as it is hidden API). */
public final class AcSystemPropertyUtils {
    private AcSystemPropertyUtils() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value == null ? defaultValue : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
