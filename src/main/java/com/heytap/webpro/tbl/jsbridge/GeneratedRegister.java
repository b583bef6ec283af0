/*
 * Registers each JS API name, in "product.method" form, against the executor class that handles
 * it, using the shared JsApiRegister instance. For the executors shown in this document, each
 * string matches that class's @JsApi product and method, so "vip.getToken" pairs with
 * @JsApi(product = "vip", method = "getToken"). Nothing here runs until
 * JsBridgeManager.Initializer.init calls init, so a page cannot reach these names before that
 * call.
 */
package com.heytap.webpro.tbl.jsbridge;

import com.heytap.webpro.tbl.jsapi.JsApiRegister;
import com.heytap.webpro.tbl.jsbridge.executor.JsApis;

/**
 * Holds only the static registration step, with no state of its own.
 */
public final class GeneratedRegister {
	public static final void init() {
		// Local alias so every registration below goes to the same singleton.
		JsApiRegister register = JsApiRegister.INSTANCE;
		// The account executors live in their own package and are referenced by full class name.
		register.registerJsApiExecutor("vip.showLogin", com.heytap.webpro.tbl.jsbridge.executor.account.ShowLoginExecutor.class);
		register.registerJsApiExecutor("vip.getToken", com.heytap.webpro.tbl.jsbridge.executor.account.GetTokenExecutor.class);
		register.registerJsApiExecutor("vip.isLogin", com.heytap.webpro.tbl.jsbridge.executor.account.IsLoginExecutor.class);
		// These executors are nested classes of the JsApis interface, hence the JsApis.Name form.
		register.registerJsApiExecutor("vip.statisticsDCS", JsApis.StatisticsExecutor.class);
		register.registerJsApiExecutor("vip.printLog", JsApis.PrintLogExecutor.class);
		register.registerJsApiExecutor("vip.getHeaderJson", JsApis.GetHeaderJsonExecutor.class);
		register.registerJsApiExecutor("vip.getClientContext", JsApis.GetClientContextExecutor.class);
		register.registerJsApiExecutor("vip.operateSp", JsApis.OperateSpExecutor.class);
		register.registerJsApiExecutor("vip.makeToast", JsApis.MakeToastExecutor.class);
		register.registerJsApiExecutor("vip.managePermission", JsApis.ManagePermissionExecutor.class);
		register.registerJsApiExecutor("vip.launchActivity", JsApis.LaunchActivityExecutor.class);
		register.registerJsApiExecutor("vip.goBack", JsApis.GoBackExecutor.class);
		// Here the name and the class name differ: "vip.openApp" goes to OpenAppExecutor, while
		// "vip.startActivity" on the next line goes to OpenActivityExecutor.
		register.registerJsApiExecutor("vip.openApp", com.heytap.webpro.tbl.jsbridge.executor.jump.OpenAppExecutor.class);
		register.registerJsApiExecutor("vip.startActivity", com.heytap.webpro.tbl.jsbridge.executor.jump.OpenActivityExecutor.class);
		// "vip.onStartSmsCode" is handled by ReadSmsExecutor, so search by class rather than by
		// API name when tracing this one.
		register.registerJsApiExecutor("vip.onStartSmsCode", com.heytap.webpro.tbl.jsbridge.executor.android_basic.ReadSmsExecutor.class);
		register.registerJsApiExecutor("vip.isPackageInstalled", com.heytap.webpro.tbl.jsbridge.executor.android_basic.AppInstalledExecutor.class);
		register.registerJsApiExecutor("vip.operateClipboard", com.heytap.webpro.tbl.jsbridge.executor.android_basic.OperateClipboardExecutor.class);
		register.registerJsApiExecutor("vip.getNetworkInfo", com.heytap.webpro.tbl.jsbridge.executor.android_basic.GetNetworkInfoExecutor.class);
		register.registerJsApiExecutor("vip.copyCode", com.heytap.webpro.tbl.jsbridge.executor.android_basic.CopyCodeExecutor.class);
		// From here on the names use the "common" product prefix instead of "vip", each with its
		// own executor in the common package.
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
