package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Registers the account of an SMS log-in process (with its password, country and birthday) and logs in. */
@Keep
public class RegisterAndLoginBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private final String userName;
        private final String password;
        private final String country;
        private final String birthday;
        private final String processToken;

        public Request(String userName, String password, String country, String birthday, String processToken) {
            this.userName = userName;
            this.password = password;
            this.country = country;
            this.birthday = birthday;
            this.processToken = processToken;
            signOld(this);
        }
    }

    /** The error data of a refused register-and-login; no screen reads it. */
    @Keep
    public static class ErrorData {
    }
}
