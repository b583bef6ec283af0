package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the log-in code of a third-party binding (by SMS or e-mail, as the type says). */
@Keep
public class ThirdSendCodeLoginParam extends BaseRequestBean<ThirdSendCodeLoginParam> {
    private final String processToken;
    private final String type;

    public ThirdSendCodeLoginParam(String processToken, String type) {
        this.processToken = processToken;
        this.type = type;
        sign(this);
    }
}
