package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the code of the unified register (by SMS or voice, as the type says) for the account of the process. */
@Keep
public class RegisterSendValidateCodeBean {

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
}
