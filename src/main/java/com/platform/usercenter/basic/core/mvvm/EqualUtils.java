package com.platform.usercenter.basic.core.mvvm;

/** Null-safe equality of two values. */
public final class EqualUtils {
    private EqualUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
