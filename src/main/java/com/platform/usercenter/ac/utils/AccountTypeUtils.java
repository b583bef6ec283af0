package com.platform.usercenter.ac.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Tells what kind of account name the user typed: an e-mail address, a phone number (digits, an
 * optional leading +), or a plain user name. Only a phone number needs a region (country code).
 */
public final class AccountTypeUtils {
    private static final Pattern PHONE = Pattern.compile("\\+?\\d+");
    /** While typing: digits with the separators people put in phone numbers. */
    private static final Pattern MAYBE_PHONE = Pattern.compile("\\+?[\\d\\s\\-()]*\\d[\\d\\s\\-()]*");

    private AccountTypeUtils() {
    }

    public static boolean isEmail(String account) {
        return !TextUtils.isEmpty(account) && Patterns.EMAIL_ADDRESS.matcher(account).matches();
    }

    public static boolean isPhoneNumber(String account) {
        return !TextUtils.isEmpty(account) && PHONE.matcher(account).matches();
    }

    public static boolean isMobile(String account) {
        return isPhoneNumber(account);
    }

    public static boolean isMobileNum(String account) {
        return isPhoneNumber(account);
    }

    public static boolean maybePhoneNumber(String account) {
        return !TextUtils.isEmpty(account) && MAYBE_PHONE.matcher(account).matches();
    }

    /** Neither an e-mail address nor a phone number. */
    public static boolean isUsernameOnly(String account) {
        return !TextUtils.isEmpty(account) && !isEmail(account) && !isPhoneNumber(account);
    }

    /** Only a phone number is read with its region. */
    public static boolean canSkipRegion(String account) {
        return !isPhoneNumber(account);
    }
}
