package com.platform.usercenter.ac.utils;

import android.text.TextUtils;

/** Empty-input checks of the account forms. */
public final class PasswordChecker {
    private PasswordChecker() {
    }

    /** Null, "" or only whitespace. */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0;
    }
}
