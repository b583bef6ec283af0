package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Changes the user's sex. */
@Keep
public class SettingUpdateSexBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String sex;

        public Request(String userToken, String sex) {
            this.userToken = userToken;
            this.sex = sex;
            sign(this);
        }
    }
}
