package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for the sign-in calendar of the month of the given date (0: the server's today). */
public class GetDailySignInfoRequest extends CreditBaseRequest {
    public String token;
    public long date;
    public String userName;

    public GetDailySignInfoRequest(long date, String userName) {
        this.date = date;
        this.userName = userName;
    }
}
