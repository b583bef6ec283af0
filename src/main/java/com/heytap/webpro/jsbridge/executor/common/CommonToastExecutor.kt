/*
 * Shows an Android toast for the "toast" JS call using the required "message" argument and an
 * optional "duration" argument. An empty or missing message is reported through
 * JsApiResponse.invokeIllegal and no toast is shown. Otherwise the toast is shown and success is
 * reported with no payload.
 */
package com.heytap.webpro.jsbridge.executor.common

import android.text.TextUtils
import android.widget.Toast
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.jsapi.JsApiResponse

/**
 * Features: show toast
 *
 */
@JsApi(method = "toast")
class CommonToastExecutor : IJsApiExecutor {

    companion object {
        private const val MSG = "message"
        private const val DURATION = "duration"

        private const val SHORT = "SHORT"

        private const val LONG = "LONG"
        @Deprecated("")
        private const val LONG_OLD = "1"
    }

    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val message = apiArguments.getString(MSG)
        if (TextUtils.isEmpty(message)) {
            JsApiResponse.invokeIllegal(callback, "message is empty!")
            return
        }

        // With no "duration" argument, "SHORT" is used. "LONG" and the legacy "1" give a long
        // toast, and any other value, such as "5", falls back to a short one.
        val duration = when (apiArguments.getString(DURATION, SHORT)) {
            LONG -> {
                Toast.LENGTH_LONG
            }
            SHORT -> {
                Toast.LENGTH_SHORT
            }
            LONG_OLD -> { //compatible 1
                Toast.LENGTH_LONG
            }
            else -> {
                Toast.LENGTH_SHORT
            }
        }

        Toast.makeText(fragment.activity.applicationContext, message, duration).show()
        callback.success()
    }
}
