package com.platform.usercenter.sdk.teenageauth;

import androidx.annotation.Keep;

/** The end of a teenager verification: the ticket the account server issued (empty when there is none). */
@Keep
public class AcTeenagerVerifyResult {
    private final String ticket;

    public AcTeenagerVerifyResult(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
