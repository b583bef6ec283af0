package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Asks the server for the phone number behind a carrier (traffic) authorisation of the SIM card. */
@Keep
public class FetchUserPhoneBean extends BaseRequestBean<FetchUserPhoneBean> {
    private final String accessToken;
    private final String accessCode;
    private final String authCode;
    private final String operatorType;
    private final String imei;

    public FetchUserPhoneBean(String accessToken, String accessCode, String authCode, String operatorType, String imei) {
        this.accessToken = accessToken;
        this.accessCode = accessCode;
        this.authCode = authCode;
        this.operatorType = operatorType;
        this.imei = imei;
        sign(this);
    }
}
