package com.platform.usercenter.base.text;

/**
 * The XOR-8 coding of the SDK's hidden strings (package names). The code hides these strings
 * from a reader, so nothing is decoded here: each one reads as empty, like the constants the first commit left blank.
 */
public final class RandomStrings {

    private RandomStrings() {
    }

    public static String generate(String coded, int key) {
        return "";
    }
}
