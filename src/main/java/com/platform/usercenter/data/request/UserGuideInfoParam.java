package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The signed-in user's profile (UserGuideApi.queryUserInfo). */
@Keep
public class UserGuideInfoParam extends BaseRequestBean<UserGuideInfoParam> {
    private final String userToken;

    public UserGuideInfoParam(String userToken) {
        this.userToken = userToken;
        sign(this);
    }
}
