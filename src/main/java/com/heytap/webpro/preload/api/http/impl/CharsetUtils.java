package com.heytap.webpro.preload.api.http.impl;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The charset a Content-Type header names ("text/html; charset=gbk"); UTF-8 when none or unknown. */
public final class CharsetUtils {
    private CharsetUtils() {
    }

    public static String getCharsetFromContentType(String contentType) {
        if (!TextUtils.isEmpty(contentType)) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                    String name = p.substring("charset=".length()).replace("\"", "").trim();
                    try {
                        if (Charset.isSupported(name)) {
                            return name;
                        }
                    } catch (IllegalArgumentException ignored) {
                        // an illegal name falls back to UTF-8
                    }
                }
            }
        }
        return StandardCharsets.UTF_8.name();
    }
}
