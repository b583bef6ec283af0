/*
 * Holds the captcha page URL and the keys and values used to pass captcha HTML, dialog size and
 * type, the callback messenger and failure reasons between components.
 */
package com.platform.usercenter.sdk.captcha;

public class UCCaptchaConstants {

    /**
     * Mutable global flag, false unless set elsewhere.
     */
    public static boolean isDebug;

    public static String getCaptchaPageUrl() {

        //Http请求地址
        return "https://captcha-service.example/api/captcha/v1.0/captcha-page";
    }

    public static final String KEY_DEVICE_PROTECTED = "key_defaultToDeviceProtectedStorage";

    /**
     * Package-private intent extra keys, read by the captcha activities in this package.
     */
    static final String KEY_EXTRA_CAPTCHA_HTML = "EXTRA_CAPTCHA_HTML";
    static final String KEY_EXTRA_CAPTCHA_HOMEKEY_2_FINISH = "EXTRA_CAPTCHA_HOMEKEY_2_FINISH";
    static final String KEY_EXTRA_CALLBACK_MESSENGER = "EXTRA_CALLBACK_MESSENGER";
    static final String KEY_EXTRA_CAPTCHA_DIALOG_SIZE = "EXTRA_CAPTCHA_DIALOG_SIZE";

    //Dialog类型
    static final String KEY_DIALOG_TYPE = "dialog_type";

    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR = "CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR";
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR = "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR";
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE = "CAPTCHA_VERIFY_FAIL_REASON_CANCLE";

    /**
     * Values stored under KEY_DIALOG_TYPE.
     */
    static final int KEY_DIALOG_TYPE_CENTER = 0;
    static final int KEY_DIALOG_TYPE_BOTTOM = 1;

    static final String KEY_ACTION_NAME = "action_name";
}
