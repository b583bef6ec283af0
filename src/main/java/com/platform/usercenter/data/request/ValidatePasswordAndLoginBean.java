package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Logs in with account name and password (the find-phone path). */
@Keep
public class ValidatePasswordAndLoginBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String accountName;
        private final String password;

        public Request(String accountName, String password) {
            this.accountName = accountName;
            this.password = password;
            sign(this);
        }
    }
}
