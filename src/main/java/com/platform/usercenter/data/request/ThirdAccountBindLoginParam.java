package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Binds the third-party account of the process and logs in. */
@Keep
public class ThirdAccountBindLoginParam extends BaseRequestBean<ThirdAccountBindLoginParam> {
    private final boolean bindCityInfo;
    private final String processToken;

    public ThirdAccountBindLoginParam(boolean bindCityInfo, String processToken) {
        this.bindCityInfo = bindCityInfo;
        this.processToken = processToken;
        sign(this);
    }
}
