package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.data.request.BaseRequestBean;

/**
 * The account behind an expired token (ssoid, refresh ticket and primary token): who it is, where
 * a code can be sent, and the process to log in again with.
 */
@Keep
public class QueryUserinfoTokenBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String ssoid;
        private final String refreshTicket;
        private final String primaryToken;

        public Request(String ssoid, String refreshTicket, String primaryToken) {
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            sign(this);
        }
    }

    @Keep
    public static class Response {
        public String accountName;
        public String boundMobile;
        public String boundEmail;
        /** The server's reason the log-in expired; the page's own title is shown when it is empty. */
        public String expiredCause;
        public String nextProcessToken;
        /** The help page for a code that did not arrive. */
        public String cannotReceiveCodeUrl;
    }
}
