package com.platform.usercenter.tools.datastructure;

import java.util.HashSet;

/** Set helpers of the account SDK. */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }
}
