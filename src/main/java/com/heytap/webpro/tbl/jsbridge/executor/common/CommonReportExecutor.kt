package com.heytap.webpro.tbl.jsbridge.executor.common

import logging.LogUtil2
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.report: a page's statistics event ("event" and its "params"), written to the log. */
@JsApi(method = "report", uiThread = false)
internal class CommonReportExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val event = apiArguments.getString("event")
        if (event.isNullOrEmpty()) {
            JsApiResponse.invokeIllegal(callback, "event is empty")
            return
        }
        LogUtil2.info("CommonReport", event + " " + (apiArguments.asObject().optJSONObject("params") ?: ""))
        callback.success()
    }
}
