/*
 * Handles "status_bar" by passing the boolean "dark_model" argument and the current activity to
 * StatusBarUtil.setStatusBarModel, then reports success with no payload.
 */
package com.heytap.webpro.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.tbl.utils.StatusBarUtil

/**
 * Features: status bar model
 *
 */
@JsApi(method = "status_bar")
class CommonStatusBarExecutor : IJsApiExecutor {

    companion object {
        private const val Dark_MODEL = "dark_model"
    }

    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        // A missing "dark_model" argument counts as false.
        val bright = apiArguments.getBoolean(Dark_MODEL, false)
        StatusBarUtil.setStatusBarModel(fragment.activity, bright)
        callback.success()
    }
}
