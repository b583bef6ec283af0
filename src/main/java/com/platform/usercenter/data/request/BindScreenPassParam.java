package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Binds this device's screen password, with the process token the check answered. */
@Keep
public class BindScreenPassParam extends BaseRequestBean<BindScreenPassParam> {
    private final String processToken;

    public BindScreenPassParam(String processToken) {
        this.processToken = processToken;
        sign(this);
    }
}
