/*
 * Holds the signed token-refresh request and its response for AcOpenAccountApi.tokenRefresh.
 * Unlike the other requests shown, Request passes its own business key to the base constructor
 * instead of using the default. The response returns a refreshed token bean together with a map of
 * secondary tokens.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

import com.platform.usercenter.account.ams.apis.beans.AcTokenBean;

import java.util.Map;
import java.util.TreeMap;

public class AcOpenRefreshAccountBean {

    public static class Request extends AcOpenBaseBizkRequestBean<Request> {

        public final String refreshToken;
        public final String ssoid;
        public final String primaryToken;
        /**
         * This is a TreeMap, so its entries are kept in key order.
         */
        public final TreeMap packageSignMap;
        public final String refreshTicket;
        public final String envInfo;
        public final String accessToken;

        public Request(String bizk, String refreshToken, String ssoid, String userToken, TreeMap packageSignMap, String refreshTicket, String envInfo, String accessToken) {
            super(bizk);
            this.refreshToken = refreshToken;
            this.ssoid = ssoid;
            // The userToken argument is stored under the name primaryToken.
            this.primaryToken = userToken;
            this.packageSignMap = packageSignMap;
            this.refreshTicket = refreshTicket;
            this.envInfo = envInfo;
            this.accessToken = accessToken;
            sign(this);
        }
    }

    @Keep
    public static class Response {

        public AcTokenBean v3TokenResp;
        public Map<String, String> secondaryTokenMap;
    }
}
