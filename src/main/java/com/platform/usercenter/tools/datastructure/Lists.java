package com.platform.usercenter.tools.datastructure;

import java.util.ArrayList;
import java.util.Collection;

/** Null-safe list checks and a list factory. */
public final class Lists {
    private Lists() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }
}
