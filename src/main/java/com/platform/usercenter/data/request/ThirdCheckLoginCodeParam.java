package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Checks the log-in code of a third-party binding. */
@Keep
public class ThirdCheckLoginCodeParam extends BaseRequestBean<ThirdCheckLoginCodeParam> {
    private final String processToken;
    private final String code;

    public ThirdCheckLoginCodeParam(String processToken, String code) {
        this.processToken = processToken;
        this.code = code;
        sign(this);
    }
}
