package com.platform.usercenter.ac.utils;

import android.text.TextUtils;

/**
 * Masks a mobile number before it is shown or passed on: the middle digits become '*', the first three and the last
 * four stay readable (numbers of seven digits or fewer are returned as they are). An e-mail address keeps the first
 * three characters of its name and its domain.
 */
public final class AccountMaskUtils {
    private AccountMaskUtils() {
    }

    public static String maskMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 7) {
            return mobile;
        }
        StringBuilder masked = new StringBuilder(mobile.substring(0, 3));
        for (int i = 3; i < mobile.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(mobile.substring(mobile.length() - 4)).toString();
    }

    /** Masks an account name as it is shown: an e-mail address as maskEmail, anything else as maskMobile. */
    public static String getMaskedAccount(String account) {
        return AccountTypeUtils.isEmail(account) ? maskEmail(account) : maskMobile(account);
    }

    /** Masks the name of an e-mail address after its first three characters; the domain stays readable. */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return email;
        }
        int at = email.indexOf('@');
        int nameEnd = at < 0 ? email.length() : at;
        if (nameEnd <= 3) {
            return email;
        }
        StringBuilder masked = new StringBuilder(email.substring(0, 3));
        for (int i = 3; i < nameEnd; i++) {
            masked.append('*');
        }
        return masked.append(email.substring(nameEnd)).toString();
    }
}
