package com.oplus.pay.opensdk.utils;

import com.oplus.pay.opensdk.eum.PaySdkEnum;

/** A result of the pay SDK (of type T): its status code with the message. Starts as a success. */
public class Resource<T> {
    private int code = PaySdkEnum.CheckSuccess.getCode();
    private String message;

    public int getCode() {
        return code;
    }

    public void updateStatus(PaySdkEnum status) {
        updateStatus(status.getCode(), status.name());
    }

    public void updateStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
