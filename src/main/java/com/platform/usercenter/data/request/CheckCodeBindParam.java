package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Checks the register code of a third-party account. */
@Keep
public class CheckCodeBindParam extends BaseRequestBean<CheckCodeBindParam> {
    private final String processToken;
    private final String code;

    public CheckCodeBindParam(String processToken, String code) {
        this.processToken = processToken;
        this.code = code;
        sign(this);
    }
}
