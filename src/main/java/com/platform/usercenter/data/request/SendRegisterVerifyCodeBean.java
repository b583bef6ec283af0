package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the register code (by SMS or voice, as the type says) for the account of the process. */
@Keep
public class SendRegisterVerifyCodeBean {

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
    public static class SendRegisterVerifyCodeResult {
        private int codeLength;
        private String nextProcessToken;
        private boolean autoRegister;

        public int getCodeLength() {
            return codeLength;
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isAutoRegister() {
            return autoRegister;
        }
    }
}
