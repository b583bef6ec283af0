package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The signed-in user's profile (SettingUserInfoApi.getUserInfoFromServer). */
@Keep
public class SettingGetUserInfoBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            sign(this);
        }
    }
}
