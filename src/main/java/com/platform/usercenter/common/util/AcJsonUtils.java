package com.platform.usercenter.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** JSON text to and from objects (Gson); a null or unreadable text gives null. */
public final class AcJsonUtils {
    private static final String TAG = "AcJsonUtils";
    private static final Gson GSON = new Gson();

    private AcJsonUtils() {
    }

    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    public static <T> T stringToClass(String text, Class<T> clazz) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(text, clazz);
        } catch (JsonSyntaxException e) {
            AcLogUtil.e(TAG, "stringToClass error " + e.getMessage());
            return null;
        }
    }
}
