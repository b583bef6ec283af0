package com.oplus.pay.opensdk.eum;

/** Outcome of the pay SDK's checks before an order: success, or which check failed. */
public enum PaySdkEnum {
    CheckSuccess(0),
    CheckInstall(1),
    CheckParams(2),
    CheckStart(3);

    private final int code;

    PaySdkEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
