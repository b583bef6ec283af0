package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for the sign-in rules text. */
public class GetSignRuleRequest extends CreditBaseRequest {
}
