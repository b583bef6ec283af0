package com.heytap.webpro.tbl.jsbridge.executor.common

import android.os.Build
import org.json.JSONObject
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.device_info: the device's brand, model and OS level, and the screen size. */
@JsApi(method = "device_info")
internal class CommonDeviceInfoExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val metrics = fragment.activity.resources.displayMetrics
        val data = JSONObject()
            .put("brand", Build.BRAND)
            .put("model", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("sdkInt", Build.VERSION.SDK_INT)
            .put("screenWidth", metrics.widthPixels)
            .put("screenHeight", metrics.heightPixels)
            .put("density", metrics.density.toDouble())
        JsApiResponse.invokeSuccess(callback, data)
    }
}
