package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.credits.data.base.CreditBaseRequest;

/** Asks for one server-side config (e.g. "sdk.pull.config.jumpLink": the credit page URLs). */
public class GetServerConfigRequest extends CreditBaseRequest {
    public String configCode;

    public GetServerConfigRequest(String configCode) {
        this.configCode = configCode;
    }
}
