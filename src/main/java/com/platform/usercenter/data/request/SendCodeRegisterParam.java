package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the register code of a third-party account (by SMS or e-mail, as the type says). */
@Keep
public class SendCodeRegisterParam extends BaseRequestBean<SendCodeRegisterParam> {
    private final String processToken;
    private final String type;

    public SendCodeRegisterParam(String processToken, String type) {
        this.processToken = processToken;
        this.type = type;
        sign(this);
    }
}
