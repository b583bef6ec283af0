package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for the pop-up ("flip dialog") configured for a page, e.g. "CREDITS_SIGN_PAGE". */
public class GetFlipDialogRequest extends CreditBaseRequest {
    public String token;
    public String pageCode;

    public GetFlipDialogRequest(String pageCode) {
        this.pageCode = pageCode;
    }
}
