package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Asks whether the signed-in account has this device's screen password bound. */
@Keep
public class CheckBindScreenPassParam extends BaseRequestBean<CheckBindScreenPassParam> {
    private final String userToken;

    public CheckBindScreenPassParam(String userToken) {
        this.userToken = userToken;
        sign(this);
    }
}
