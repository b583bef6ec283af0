package com.heytap.webpro;

import com.heytap.webpro.jsapi.JsApiRegister;

/** Registers the SDK's common executors under their `common.<method>` names, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister.registerJsApiExecutor("common.toast", com.heytap.webpro.jsbridge.executor.common.CommonToastExecutor.class);
        JsApiRegister.registerJsApiExecutor("common.status_bar", com.heytap.webpro.jsbridge.executor.common.CommonStatusBarExecutor.class);
        JsApiRegister.registerJsApiExecutor("common.network_state", com.heytap.webpro.jsbridge.executor.common.CommonNetworkStateExecutor.class);
        JsApiRegister.registerJsApiExecutor("common.sdk_version", com.heytap.webpro.jsbridge.executor.common.CommonSDKVersionExecutor.class);
    }
}
