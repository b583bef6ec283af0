package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Changes the user's birthday. */
@Keep
public class SettingUpdateBirthdayBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String birthday;

        public Request(String userToken, String birthday) {
            this.userToken = userToken;
            this.birthday = birthday;
            sign(this);
        }
    }
}
