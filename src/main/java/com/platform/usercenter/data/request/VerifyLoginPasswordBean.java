package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The password step of a log-in. */
@Keep
public class VerifyLoginPasswordBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String loginName;
        private final String processToken;
        private final String password;
        private final String captchaTicket;

        public Request(String loginName, String processToken, String password, String captchaTicket) {
            this.loginName = loginName;
            this.processToken = processToken;
            this.password = password;
            this.captchaTicket = captchaTicket;
            sign(this);
        }
    }
}
