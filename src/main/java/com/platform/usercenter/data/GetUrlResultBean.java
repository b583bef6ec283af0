package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** A page address the server hands out for the next step. */
@Keep
public class GetUrlResultBean {
    public String requestUrl;

    public String getRequestUrl() {
        return requestUrl;
    }
}
