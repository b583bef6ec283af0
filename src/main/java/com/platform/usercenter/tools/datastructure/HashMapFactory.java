package com.platform.usercenter.tools.datastructure;

import java.util.HashMap;

/** Makes empty hash maps. */
public final class HashMapFactory {

    private HashMapFactory() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> create() {
        return new HashMap<>();
    }
}
