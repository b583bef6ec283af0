package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The SMS step of a log-in: the code the user received for the account. */
@Keep
public class VerifyLoginValidateCodeBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String loginName;
        private final String processToken;
        private final String verifyCode;
        private final String captchaTicket;

        public Request(String loginName, String processToken, String verifyCode, String captchaTicket) {
            this.loginName = loginName;
            this.processToken = processToken;
            this.verifyCode = verifyCode;
            this.captchaTicket = captchaTicket;
            sign(this);
        }
    }
}
