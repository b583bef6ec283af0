package com.platform.usercenter.ac.env;

/**
 * The XOR coding of the SDK's hosts and package names. The code hides these strings from a reader (the first commit
 * left them blank), so nothing is decoded here: each one reads as empty.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encrypt(String text, int key) {
        return "";
    }
}
