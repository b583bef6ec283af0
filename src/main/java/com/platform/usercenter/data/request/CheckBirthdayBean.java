package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The year-of-birth check of registration (VerifyApi.checkUserBirthday); no caller sends it yet. */
@Keep
public class CheckBirthdayBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String birthday;

        public Request(String birthday) {
            this.birthday = birthday;
            sign(this);
        }
    }

    @Keep
    public static class CheckBirthdayResult {
    }
}
