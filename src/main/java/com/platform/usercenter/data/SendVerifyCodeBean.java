package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.data.request.BaseRequestBean;

/** Sends the code of a log-in again after an expired token (to the mobile or e-mail, as the type says). */
@Keep
public class SendVerifyCodeBean {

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
    public static class Response {
        public int codeLength;
        public String nextProcessToken;
    }
}
