package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** A page address the server hands out for the next step, and the kind of page it is (e.g. "morehelp"). */
@Keep
public class GetUrlResultBean {
    public String requestUrl;
    public String type;

    public String getType() {
        return type;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
