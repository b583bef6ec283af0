package com.heytap.webview.extension.jsapi.common.executor

import org.json.JSONObject
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject

/** common.app_info: the app's package, version name and version code. */
@JsApi(method = "app_info")
class CommonAppInfoExecutor : IJsApiExecutor {
    @Suppress("DEPRECATION")
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val activity = fragment.lifecycleActivity ?: return callback.fail("no activity")
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val data = JSONObject()
            .put("packageName", activity.packageName)
            .put("versionName", info.versionName)
            .put("versionCode", info.versionCode)
        callback.success(data)
    }
}
