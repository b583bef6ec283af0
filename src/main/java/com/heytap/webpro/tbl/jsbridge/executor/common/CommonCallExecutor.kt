package com.heytap.webpro.tbl.jsbridge.executor.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.call: opens the dialer with the page's number (the user places the call). */
@JsApi(method = "call")
internal class CommonCallExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val number = apiArguments.getString("number", apiArguments.getString("phone"))
        if (number.isNullOrEmpty()) {
            JsApiResponse.invokeIllegal(callback, "number is empty")
            return
        }
        try {
            fragment.activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
            callback.success()
        } catch (e: ActivityNotFoundException) {
            JsApiResponse.invokeFailed(callback, "no dialer")
        }
    }
}
