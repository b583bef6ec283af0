package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Creates the account of a register process whose code was checked, with its country, birthday and password. */
@Keep
public class RegisterSaveAndCreateUserBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String userName;
        private final String country;
        private final String birthday;
        private final String password;
        private final boolean newRegistered;

        public Request(String processToken, String userName, String country, String birthday, String password,
                boolean newRegistered) {
            this.processToken = processToken;
            this.userName = userName;
            this.country = country;
            this.birthday = birthday;
            this.password = password;
            this.newRegistered = newRegistered;
            sign(this);
        }
    }
}
