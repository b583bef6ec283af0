package com.heytap.statistics.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 helpers of the statistics SDK. */
public final class Base64Util {
    private Base64Util() {
    }

    /** Decodes a Base64 text to a UTF-8 string; "" when the input is null or not Base64. */
    public static String base64Decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
