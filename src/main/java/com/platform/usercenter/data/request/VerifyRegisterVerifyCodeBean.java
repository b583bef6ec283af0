package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Checks the register code the user received; the answer gives the process to register with. */
@Keep
public class VerifyRegisterVerifyCodeBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String verifyCode;

        public Request(String processToken, String verifyCode) {
            this.processToken = processToken;
            this.verifyCode = verifyCode;
            sign(this);
        }
    }

    @Keep
    public static class VerifyRegisterVerifyCodeResult {
        private String nextProcessToken;

        public String getNextProcessToken() {
            return nextProcessToken;
        }
    }
}
