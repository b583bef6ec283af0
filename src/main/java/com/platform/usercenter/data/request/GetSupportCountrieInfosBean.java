package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The countries/regions the account service supports (ConfigApi.getSupportCountriesInfos). */
@Keep
public class GetSupportCountrieInfosBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public Request() {
            sign(this);
        }
    }

    /** The server's list; no caller reads a field of it yet. */
    @Keep
    public static class SupportCountrieInfosResult {
    }
}
