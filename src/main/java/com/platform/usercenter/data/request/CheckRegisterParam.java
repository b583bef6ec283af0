package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Whether the number of a third-party account (with the carrier's one-key process and a captcha ticket) is registered. */
@Keep
public class CheckRegisterParam extends BaseRequestBean<CheckRegisterParam> {
    private final String processToken;
    private final String mobile;
    private final String phoneCountryCode;
    private final String captchaTicket;
    private final String onekeyProcessToken;

    public CheckRegisterParam(String processToken, String mobile, String phoneCountryCode, String captchaTicket,
            String onekeyProcessToken) {
        this.processToken = processToken;
        this.mobile = mobile;
        this.phoneCountryCode = phoneCountryCode;
        this.captchaTicket = captchaTicket;
        this.onekeyProcessToken = onekeyProcessToken;
        sign(this);
    }
}
