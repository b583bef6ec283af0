/*
 * Gives page JavaScript three error-reporting entry points, for connection, API and general
 * errors, each taking a type code and a message; every body is empty.
 */
package com.heytap.store.impl.jsbridge

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * Description:异常上报接口
 **/
class OppoStoreClientErrorJS(private val context: Context) {

    @JavascriptInterface
    fun connectError(type: Int, message: String) {
    }

    @JavascriptInterface
    fun apiError(type: Int, message: String) {
    }

    @JavascriptInterface
    fun error(type: Int, message: String) {
    }
}
