package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the log-in verification code (by SMS or e-mail, as the type says) for the account of the process. */
@Keep
public class SendVerifyCodeLoginBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String type;

        public Request(String processToken, String type) {
            this.processToken = processToken;
            this.type = type;
            sign(this);
        }
    }

    @Keep
    public static class SendVerifyCodeLoginResult {
        private int codeLength;
        private String nextProcessToken;
        private boolean autoLogin;

        public int getCodeLength() {
            return codeLength;
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isAutoLogin() {
            return autoLogin;
        }
    }
}
