package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The error data of a check that wants a captcha first: the captcha page's HTML. */
@Keep
public class CaptchaErrorData {
    private String captchaHTML;

    public String getCaptchaHTML() {
        return captchaHTML;
    }
}
