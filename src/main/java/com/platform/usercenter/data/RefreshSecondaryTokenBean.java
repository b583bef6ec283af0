/*
 * Request and response for refreshing secondary tokens. The request carries the refresh ticket,
 * primary token, secondary token map and ssoid, and signs itself with signOld; the response
 * returns a token map and an ErrorData.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.request.BaseOldRequestBean;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

@Keep
public class RefreshSecondaryTokenBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        public String refreshTicket;
        public String primaryToken;
        /**
         * This is a raw TreeMap, so its entries iterate in sorted key order and any key and value
         * types are accepted.
         */
        public TreeMap secondaryTokenMap;
        public String ssoid;

        public Request(String refreshTicket, String primaryToken, TreeMap secondaryTokenMap, String ssoid) {
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            this.secondaryTokenMap = secondaryTokenMap;
            this.ssoid = ssoid;
            // Runs after all four fields are set, so the object it receives is complete.
            signOld(this);
        }

        @Override
        @NotNull
        public String toString() {
            return "RefreshTokenParam{" +
                    "refreshTicket='" + refreshTicket + '\'' +
                    ", primaryToken='" + primaryToken + '\'' +
                    ", secondaryTokenMap=" + secondaryTokenMap +
                    ", ssoid='" + ssoid + '\'' +
                    '}';
        }
    }

    @Keep
    public static class Response {
        public Map<String, String> secondaryTokenMap;
        public ErrorData errorData;
    }

    @Keep
    public static class ErrorData {
        public boolean closeFindMyPhone;
        public String expiredMessage;
        public String accountName;
        public String userName;
    }
}
