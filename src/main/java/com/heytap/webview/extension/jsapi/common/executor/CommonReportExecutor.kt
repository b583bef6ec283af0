package com.heytap.webview.extension.jsapi.common.executor

import logging.LogUtil2
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.protocol.JsApiResponse

/** common.report: a page's statistics event ("event" and its "params"), written to the log. */
@JsApi(method = "report", uiThread = false)
class CommonReportExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val event = apiArguments.getString("event")
        if (event.isNullOrEmpty()) {
            callback.fail(JsApiResponse.ILLEGAL_ARGUMENT.code(), "event is empty")
            return
        }
        LogUtil2.info("CommonReport", event + " " + (apiArguments.asObject().optJSONObject("params") ?: ""))
        callback.success()
    }
}
