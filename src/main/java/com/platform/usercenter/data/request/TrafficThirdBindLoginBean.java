package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Binds the third-party account to the carrier-verified number. */
@Keep
public class TrafficThirdBindLoginBean extends BaseRequestBean<TrafficThirdBindLoginBean> {
    private final String processToken;
    private final String thirdProcessToken;
    private final String captchaTicket;

    public TrafficThirdBindLoginBean(String processToken, String thirdProcessToken, String captchaTicket) {
        this.processToken = processToken;
        this.thirdProcessToken = thirdProcessToken;
        this.captchaTicket = captchaTicket;
        sign(this);
    }
}
