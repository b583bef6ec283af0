package com.heytap.webview.extension.jsapi.common.executor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.protocol.JsApiResponse

/** common.call: opens the dialer with the page's number (the user places the call). */
@JsApi(method = "call")
class CommonCallExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val number = apiArguments.getString("number", apiArguments.getString("phone"))
        if (number.isNullOrEmpty()) {
            callback.fail(JsApiResponse.ILLEGAL_ARGUMENT.code(), "number is empty")
            return
        }
        try {
            (fragment.lifecycleActivity ?: return callback.fail("no activity")).startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
            callback.success()
        } catch (e: ActivityNotFoundException) {
            callback.fail("no dialer")
        }
    }
}
