package com.heytap.webpro.jsbridge;

import com.heytap.webpro.jsapi.JsApiRegister;

/** Registers the bridge's `vip.<method>` executors, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister.registerJsApiExecutor("vip.statisticsDCS", com.heytap.webpro.jsbridge.executor.JsApis.StatisticsExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.printLog", com.heytap.webpro.jsbridge.executor.JsApis.PrintLogExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.getHeaderJson", com.heytap.webpro.jsbridge.executor.JsApis.GetHeaderJsonExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.getClientContext", com.heytap.webpro.jsbridge.executor.JsApis.GetClientContextExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.operateSp", com.heytap.webpro.jsbridge.executor.JsApis.OperateSpExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.makeToast", com.heytap.webpro.jsbridge.executor.JsApis.MakeToastExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.managePermission", com.heytap.webpro.jsbridge.executor.JsApis.ManagePermissionExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.launchActivity", com.heytap.webpro.jsbridge.executor.JsApis.LaunchActivityExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.goBack", com.heytap.webpro.jsbridge.executor.JsApis.GoBackExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.getNetworkInfo", com.heytap.webpro.jsbridge.executor.android_basic.GetNetworkInfoExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.onStartSmsCode", com.heytap.webpro.jsbridge.executor.android_basic.ReadSmsExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.openApp", com.heytap.webpro.jsbridge.executor.jump.OpenAppExecutor.class);
        JsApiRegister.registerJsApiExecutor("vip.getToken", com.heytap.webpro.jsbridge.executor.account.GetTokenExecutor.class);
    }
}
