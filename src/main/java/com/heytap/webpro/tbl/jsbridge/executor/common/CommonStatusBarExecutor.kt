/*
 * Handles the "status_bar" bridge call by setting the activity's status bar mode from the boolean
 * argument "dark_model", then reports success.
 */
package com.heytap.webpro.tbl.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.utils.StatusBarUtil

@JsApi(method = "status_bar")
internal class CommonStatusBarExecutor : IJsApiExecutor {

    companion object {
        /**
          * 是否设置深色状态栏模式。
         */
        private const val Dark_MODEL = "dark_model"
    }

    override fun execute(
        fragment: IJsApiFragment,
        apiArguments: JsApiObject,
        callback: IJsApiCallback
    ) {
         // A missing "dark_model" counts as false. Success is reported without checking anything
         // that setStatusBarModel does.
         StatusBarUtil.setStatusBarModel(fragment.activity, apiArguments.getBoolean(Dark_MODEL, false))
         callback.success()
    }
}
