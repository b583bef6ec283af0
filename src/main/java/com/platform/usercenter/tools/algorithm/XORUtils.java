package com.platform.usercenter.tools.algorithm;

/**
 * The XOR coding of the SDK's hidden strings (package names, logged requests). The code hides these strings from a
 * reader, so nothing is decoded or coded here: each one reads as empty, like the constants the first commit left blank.
 */
public final class XORUtils {
    private XORUtils() {
    }

    public static String encrypt(String text, int key) {
        return "";
    }
}
