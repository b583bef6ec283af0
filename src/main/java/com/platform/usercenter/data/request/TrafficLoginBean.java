package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Logs in with the phone number the carrier verified for the process. */
@Keep
public class TrafficLoginBean extends BaseRequestBean<TrafficLoginBean> {
    private final String processToken;
    private final String captchaTicket;

    public TrafficLoginBean(String processToken, String captchaTicket) {
        this.processToken = processToken;
        this.captchaTicket = captchaTicket;
        sign(this);
    }
}
