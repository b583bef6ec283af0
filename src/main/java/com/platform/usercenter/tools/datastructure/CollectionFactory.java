package com.platform.usercenter.tools.datastructure;

import java.util.HashSet;

/** Creates the account SDK's collections. */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }
}
