/*
 * Forwards the result of a separately opened web view to a JS bridge callback, always as a
 * success.
 */
package com.platform.account.webview.fragment

import android.text.TextUtils
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.JsApiResponse
import com.platform.account.webview.api.IWebViewCallback
import org.json.JSONObject

class JsApiCallbackAdapter(private val callback: IJsApiCallback?) : IWebViewCallback {

    /**
     * Empty or null data becomes {}. Non-empty data must be JSON object text, or the JSONObject
     * constructor throws.
     */
    override fun onSuccess(data: String?) {
        if (TextUtils.isEmpty(data)) {
            JsApiResponse.invokeSuccess(callback, JSONObject())
        } else {
            JsApiResponse.invokeSuccess(callback, JSONObject(data!!))
        }
    }

    /**
     * The error code and message are dropped.
     */
    override fun onError(errorCode: Int, message: String?) {
        //失败时同样返回成功
        JsApiResponse.invokeSuccess(callback, JSONObject())
    }
}
