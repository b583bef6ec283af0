package com.heytap.webview.extension.jsapi.common.executor

import android.os.Build
import org.json.JSONObject
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject

/** common.device_info: the device's brand, model and OS level, and the screen size. */
@JsApi(method = "device_info")
class CommonDeviceInfoExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val metrics = (fragment.lifecycleActivity ?: return callback.fail("no activity")).resources.displayMetrics
        val data = JSONObject()
            .put("brand", Build.BRAND)
            .put("model", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("sdkInt", Build.VERSION.SDK_INT)
            .put("screenWidth", metrics.widthPixels)
            .put("screenHeight", metrics.heightPixels)
            .put("density", metrics.density.toDouble())
        callback.success(data)
    }
}
