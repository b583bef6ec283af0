/*
 * Fills two registries at startup. Each of eleven JavaScript API names in the "common." namespace
 * is bound to an executor class in the JsApiRegister singleton, and two style names are bound to
 * fragment classes in StyleRegister. Classes are passed rather than instances, so creating
 * executors and fragments is left to those registries.
 */
package com.heytap.webview.extension;

import com.heytap.webview.extension.activity.DebugStyleFragment;
import com.heytap.webview.extension.activity.DefaultStyleFragment;
import com.heytap.webview.extension.activity.StyleRegister;
import com.heytap.webview.extension.jsapi.JsApiRegister;
import com.heytap.webview.extension.jsapi.common.executor.CommonAppInfoExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonCallExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonCloseExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonDeviceInfoExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonNetworkStateExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonOpenExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonReportExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonSDKVersionExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonStatusBarExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonSystemSettingExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonToastExecutor;

public final class GeneratedRegister {

    /**
     * This must run before any page calls one of these APIs or asks for a style by name, because a
     * name with no entry here has nothing to resolve to. Each call adds one name-to-class pair,
     * and the keys are the exact strings callers must use, for example "common.toast".
     */
    public static final void init() {
        JsApiRegister jsApiRegister = JsApiRegister.INSTANCE;
        jsApiRegister.registerJsApiExecutor("common.status_bar", CommonStatusBarExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.close", CommonCloseExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.app_info", CommonAppInfoExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.call", CommonCallExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.sdk_version", CommonSDKVersionExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.open", CommonOpenExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.report", CommonReportExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.network_state", CommonNetworkStateExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.system_setting", CommonSystemSettingExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.toast", CommonToastExecutor.class);
        jsApiRegister.registerJsApiExecutor("common.device_info", CommonDeviceInfoExecutor.class);
        // "default" and "debug" are the names a caller uses to pick between the two style fragment
        // classes.
        StyleRegister.registerFragment("default", DefaultStyleFragment.class);
        StyleRegister.registerFragment("debug", DebugStyleFragment.class);
    }
}
