package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** A carrier (traffic) pre-login of the current SIM: the operator's tokens and the masked number it shows. */
@Keep
public class TrafficBean {
    public String accessToken;
    public String accessCode;
    public String authCode;
    public String imei;
    public String number;
    public String operator;
    public String operatorName;
    public String operatorPolicyUrl;
    public String subscriberId;
}
