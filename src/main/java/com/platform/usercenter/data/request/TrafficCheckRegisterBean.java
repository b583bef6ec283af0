package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Whether the carrier-verified account (phone number) is registered (VerifyApi.trafficCheckRegister). */
@Keep
public class TrafficCheckRegisterBean extends BaseRequestBean<TrafficCheckRegisterBean> {
    private final String account;
    private final String country;
    private final String captchaTicket;

    public TrafficCheckRegisterBean(String account, String country, String captchaTicket) {
        this.account = account;
        this.country = country;
        this.captchaTicket = captchaTicket;
        sign(this);
    }
}
