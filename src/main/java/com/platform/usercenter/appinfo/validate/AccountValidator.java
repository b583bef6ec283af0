package com.platform.usercenter.appinfo.validate;

import android.text.TextUtils;
import android.util.Patterns;

/** Tells what kind of account name the user typed. */
public final class AccountValidator {

    private AccountValidator() {
    }

    public static boolean isEmail(String account) {
        return !TextUtils.isEmpty(account) && Patterns.EMAIL_ADDRESS.matcher(account).matches();
    }
}
