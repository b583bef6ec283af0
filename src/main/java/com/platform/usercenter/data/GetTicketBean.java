/*
 * Request and response for fetching a ticket. The request stores the user token and then signs
 * itself with signOld; the response holds the ticket number.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.request.BaseOldRequestBean;

@Keep
public class GetTicketBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        public String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            signOld(this);
        }
    }

    @Keep
    public static class Response {
        public String ticketNo;
    }

}
