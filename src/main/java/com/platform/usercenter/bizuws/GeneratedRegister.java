package com.platform.usercenter.bizuws;

import com.heytap.webpro.jsapi.JsApiRegister;

/** Registers the business web executors under their `vip.<method>` names, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister.registerJsApiExecutor("vip.showDialog", com.platform.usercenter.bizuws.executor.dialog.ShowDialogExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.openOapsUrl", com.platform.usercenter.bizuws.executor.jump.OpenOapsUrlExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.setNavigationBar", com.platform.usercenter.bizuws.executor.other.NavigationBarExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.recover", com.platform.usercenter.bizuws.executor.other.RecoveryExecutor.class);
    }
}
