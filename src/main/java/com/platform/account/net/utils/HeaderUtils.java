package com.platform.account.net.utils;

import android.net.Uri;

/** Header values OkHttp accepts: characters outside printable ASCII are URL-encoded, the rest kept. */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    public static String encodeHeaderValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                out.append(Uri.encode(String.valueOf(c)));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
