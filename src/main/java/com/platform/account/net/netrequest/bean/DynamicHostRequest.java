/*
 * Request body with no fields of its own, sent with only the base bizk, timestamp and signature.
 */
package com.platform.account.net.netrequest.bean;

import androidx.annotation.Keep;

@Keep
public class DynamicHostRequest extends BaseRequest<DynamicHostRequest> {
    public DynamicHostRequest() {
        // Runs after the base constructor, so bizk and timestamp are already set when signing.
        super.sign(this);
    }

    @Override
    public String toString() {
        return "DynamicHostRequest{" +
                "bizk='" + getBizk() + '\'' +
                ", timestamp=" + getTimestamp() +
                ", sign='" + getSign() + '\'' +
                '}';
    }
}
