package com.heytap.usercenter.accountsdk.helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 of UTF-8 text, on one line. */
public class Base64Helper {
    public static String base64Encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
