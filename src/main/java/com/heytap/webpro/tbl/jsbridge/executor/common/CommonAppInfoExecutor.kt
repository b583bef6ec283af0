package com.heytap.webpro.tbl.jsbridge.executor.common

import org.json.JSONObject
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.app_info: the app's package, version name and version code. */
@JsApi(method = "app_info")
internal class CommonAppInfoExecutor : IJsApiExecutor {
    @Suppress("DEPRECATION")
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val activity = fragment.activity
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val data = JSONObject()
            .put("packageName", activity.packageName)
            .put("versionName", info.versionName)
            .put("versionCode", info.versionCode)
        JsApiResponse.invokeSuccess(callback, data)
    }
}
