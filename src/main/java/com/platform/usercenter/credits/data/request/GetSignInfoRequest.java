package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for the user's sign-in state (signed today, streak, credit balance). */
public class GetSignInfoRequest extends CreditBaseRequest {
    public String token;
}
