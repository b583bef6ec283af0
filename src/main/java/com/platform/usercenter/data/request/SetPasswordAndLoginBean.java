package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sets the new account's log-in password and logs in. */
@Keep
public class SetPasswordAndLoginBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String userName;
        private final String password;

        public Request(String processToken, String userName, String password) {
            this.processToken = processToken;
            this.userName = userName;
            this.password = password;
            sign(this);
        }
    }
}
