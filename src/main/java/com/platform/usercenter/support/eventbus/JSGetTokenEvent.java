package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.jsbridge.JsCallback;

/** A page asks the native side for the token of a business (answered through callBack). */
public class JSGetTokenEvent {
    public final String businessCode;
    public final JsCallback callBack;

    public JSGetTokenEvent(String businessCode, JsCallback callBack) {
        this.businessCode = businessCode;
        this.callBack = callBack;
    }
}
