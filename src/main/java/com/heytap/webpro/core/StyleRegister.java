package com.heytap.webpro.core;

import java.util.HashMap;
import java.util.Map;

/** The web fragment class registered for each page style. */
public final class StyleRegister {
    private static final Map<String, Class<? extends WebProFragment>> FRAGMENTS = new HashMap<>();

    private StyleRegister() {
    }

    public static void registerFragment(String style, Class<? extends WebProFragment> clazz) {
        FRAGMENTS.put(style, clazz);
    }

    public static Class<? extends WebProFragment> getFragment(String style) {
        return FRAGMENTS.get(style);
    }
}
