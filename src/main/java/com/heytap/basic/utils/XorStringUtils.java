package com.heytap.basic.utils;

import android.text.TextUtils;

public class XorStringUtils {
    // XORs every byte of the string with the key; applying it twice restores the input.
    public static String xorWithKey(String str, int key) {
        // A null or empty input returns "", never null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Encodes and decodes with the platform default charset.
        byte[] strByte = str.getBytes();
        int strCount = strByte.length;
        for (int index = 0; index < strCount; index++) {
            strByte[index] = (byte) (strByte[index] ^ key);
        }
        return new String(strByte);
    }

    public static String xorWithDefaultKey(String str) {
        // Uses the fixed key 8.
        return xorWithKey(str, 8);
    }
}
