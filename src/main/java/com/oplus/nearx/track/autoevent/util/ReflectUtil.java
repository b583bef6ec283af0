package com.oplus.nearx.track.autoevent.util;

public final class ReflectUtil {
    private ReflectUtil() {
    }

    /** The class of that name, or null when there is none. */
    public static Class<?> getClassByName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
