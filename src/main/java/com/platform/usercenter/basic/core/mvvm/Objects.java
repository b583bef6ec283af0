package com.platform.usercenter.basic.core.mvvm;

/** Null-safe equality used before a LiveData value is replaced. */
public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
