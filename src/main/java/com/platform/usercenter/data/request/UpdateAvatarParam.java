package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Uploads the user's new avatar, as Base64 text. */
@Keep
public class UpdateAvatarParam extends BaseRequestBean<UpdateAvatarParam> {
    private final String userToken;
    private final String avatar;

    public UpdateAvatarParam(String userToken, String avatar) {
        this.userToken = userToken;
        this.avatar = avatar;
        sign(this);
    }
}
