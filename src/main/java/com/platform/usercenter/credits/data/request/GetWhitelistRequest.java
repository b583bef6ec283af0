package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for the web domains that the credit pages may trust. */
public class GetWhitelistRequest extends CreditBaseRequest {
    public String token;
}
