package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The privacy and security entrances of the signed-in account (LoginSecurityApi / SettingUserInfoApi.querySecurityList). */
@Keep
public class ServiceList {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            sign(this);
        }
    }
}
