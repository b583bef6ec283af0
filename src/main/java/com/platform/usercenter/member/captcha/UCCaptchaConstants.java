/*
 * Shared keys and settings for the captcha screens: the package-private keys name the Intent
 * extras and fragment arguments that the captcha activities read, and the public fail-reason keys
 * are also visible outside the package.
 */
package com.platform.usercenter.member.captcha;

public class UCCaptchaConstants {
    public static boolean isDebug = false;

    /**
     * Returns a fixed captcha page endpoint; isDebug has no effect on it.
     */
    public static String getCaptchaPageUrl() {
        return "https://captcha-uc.example/api/captcha/v1.0/captcha-page";
    }

    static final String KEY_ACTION_NAME = "action_name";

    static final String KEY_EXTRA_CAPTCHA_HTML = "EXTRA_CAPTCHA_HTML";
    static final String KEY_DIALOG_TYPE = "dialog_type";
    static final String KEY_EXTRA_CAPTCHA_DIALOG_SIZE = "EXTRA_CAPTCHA_DIALOG_SIZE";
    static final String KEY_EXTRA_CALLBACK_MESSENGER = "EXTRA_CALLBACK_MESSENGER";

    static final String KEY_EXTRA_CAPTCHA_HOMEKEY_2_FINISH = "EXTRA_CAPTCHA_HOMEKEY_2_FINISH";

    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE="CAPTCHA_VERIFY_FAIL_REASON_CANCLE";
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR="CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR";
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR="CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR";
}
