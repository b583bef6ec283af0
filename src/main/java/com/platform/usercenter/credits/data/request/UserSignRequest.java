package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Signs the user in for today; carries the captcha result when the server asked for one. */
public class UserSignRequest extends CreditBaseRequest {
    public String token;
    public String captchaResult;

    public UserSignRequest(String captchaResult) {
        this.captchaResult = captchaResult;
    }
}
