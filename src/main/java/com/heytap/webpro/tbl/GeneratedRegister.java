package com.heytap.webpro.tbl;

import com.heytap.webpro.tbl.jsapi.JsApiRegister;

/** Registers the SDK's common executors under their `common.<method>` names, as the annotation processor would. */
public final class GeneratedRegister {
    private GeneratedRegister() {
    }

    public static void init() {
        JsApiRegister register = JsApiRegister.INSTANCE;
        register.registerJsApiExecutor("common.call", com.heytap.webpro.tbl.jsbridge.executor.common.CommonCallExecutor.class);
        register.registerJsApiExecutor("common.system_setting", com.heytap.webpro.tbl.jsbridge.executor.common.CommonSystemSettingExecutor.class);
        register.registerJsApiExecutor("common.status_bar", com.heytap.webpro.tbl.jsbridge.executor.common.CommonStatusBarExecutor.class);
        register.registerJsApiExecutor("common.device_info", com.heytap.webpro.tbl.jsbridge.executor.common.CommonDeviceInfoExecutor.class);
        register.registerJsApiExecutor("common.close", com.heytap.webpro.tbl.jsbridge.executor.common.CommonCloseExecutor.class);
        register.registerJsApiExecutor("common.app_info", com.heytap.webpro.tbl.jsbridge.executor.common.CommonAppInfoExecutor.class);
        register.registerJsApiExecutor("common.sdk_version", com.heytap.webpro.tbl.jsbridge.executor.common.CommonSDKVersionExecutor.class);
        register.registerJsApiExecutor("common.open", com.heytap.webpro.tbl.jsbridge.executor.common.CommonOpenExecutor.class);
        register.registerJsApiExecutor("common.network_state", com.heytap.webpro.tbl.jsbridge.executor.common.CommonNetworkStateExecutor.class);
        register.registerJsApiExecutor("common.report", com.heytap.webpro.tbl.jsbridge.executor.common.CommonReportExecutor.class);
        register.registerJsApiExecutor("common.toast", com.heytap.webpro.tbl.jsbridge.executor.common.CommonToastExecutor.class);
    }
}
