package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The signed-in user's basic information (UserGuideApi.queryUserBasicInfo). */
@Keep
public class UserBasicInfoParam extends BaseRequestBean<UserBasicInfoParam> {
    private final String userToken;

    public UserBasicInfoParam(String userToken) {
        this.userToken = userToken;
        sign(this);
    }
}
