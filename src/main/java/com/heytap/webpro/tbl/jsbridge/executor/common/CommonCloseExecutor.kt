package com.heytap.webpro.tbl.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.close: closes the page. */
@JsApi(method = "close")
internal class CommonCloseExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        callback.success()
        fragment.activity.finish()
    }
}
