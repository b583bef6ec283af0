package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** Whether the carrier-verified number is registered; a check that wants a captcha first carries it in mErrorData. */
@Keep
public class CheckRegisterTrafficResponseBean {
    public String account;
    public String countryCallingCode;
    public String maskPhoneNum;
    public String nextProcessToken;
    public boolean registered;
    public boolean noPassword;
    public CaptchaErrorData mErrorData;
}
