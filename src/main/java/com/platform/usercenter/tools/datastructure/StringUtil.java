package com.platform.usercenter.tools.datastructure;

/** Null-safe string checks. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Also true for the text "null", which some servers send for a missing value. */
    public static boolean isEmptyOrNull(CharSequence s) {
        return isEmpty(s) || "null".contentEquals(s);
    }
}
