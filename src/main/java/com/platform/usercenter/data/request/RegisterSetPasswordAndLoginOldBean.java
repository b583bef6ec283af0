package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sets the password of a new account (with its country and birthday) and logs in, the older v8.4 way. */
@Keep
public class RegisterSetPasswordAndLoginOldBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private final String userName;
        private final String processToken;
        private final String password;
        private final String country;
        private final String birthday;

        public Request(String userName, String processToken, String password, String country, String birthday) {
            this.userName = userName;
            this.processToken = processToken;
            this.password = password;
            this.country = country;
            this.birthday = birthday;
            signOld(this);
        }
    }

    /** The error data of a refused set-password-and-login; no screen reads it. */
    @Keep
    public static class RegisterErrorData {
    }
}
