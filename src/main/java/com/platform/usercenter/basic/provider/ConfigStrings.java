package com.platform.usercenter.basic.provider;

/**
 * The account SDK's coded config strings (package names, actions, brand names). The code hides these strings from a
 * reader, so they are not decoded here: each one reads as empty, like the constants the first commit left blank.
 */
public final class ConfigStrings {

    private ConfigStrings() {
    }

    public static String decode(String coded) {
        return "";
    }

    public static String getPrimaryUCPackageName() {
        return "";
    }

    public static String getSecondaryUCPackageName() {
        return "";
    }

    public static String getBrandOrange() {
        return "";
    }

    public static String getBrandRedUppercase() {
        return "";
    }
}
