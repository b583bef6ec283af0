package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The answer to binding a third-party account to the carrier-verified number; a refusal carries errorData. */
@Keep
public class TrafficThirdBindResponse {
    public String nextProcessToken;
    public ThirdErrorData errorData;
}
