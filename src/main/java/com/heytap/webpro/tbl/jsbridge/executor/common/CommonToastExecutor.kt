/*
 * Shows a toast with the "message" argument and reports success. The "duration" string is mapped
 * onto a Toast length, and an empty message is rejected.
 */
package com.heytap.webpro.tbl.jsbridge.executor.common

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

@JsApi(method = "toast")
internal class CommonToastExecutor : IJsApiExecutor {

    companion object {
        /**
         * 要显示的toast消息。
         */
        private const val MSG = "message"

        /**
         * Toast显示的时长，默认为SHORT。
         */
        private const val DURATION = "duration"

        /**
         * 短时间。
         */
        private const val SHORT = "SHORT"

        /**
         * 长时间。
         */
        private const val LONG = "LONG"

        /**
         * 长时间，旧的值。
         */
        @Deprecated("")
        private const val LONG_OLD = "1"
    }

    override fun execute(
        fragment: IJsApiFragment,
        apiArguments: JsApiObject,
        callback: IJsApiCallback
    ) {
        val msg = apiArguments.getString(MSG)

        // A missing or empty message is reported as an illegal argument, and no toast is shown.
        if (TextUtils.isEmpty(msg)) {
            JsApiResponse.invokeIllegal(callback, "message is empty!")
            return
        }
        val duration = apiArguments.getString(DURATION, SHORT)
        var duration1 = Toast.LENGTH_SHORT
        // The match is case-sensitive. "LONG" or the deprecated "1" gives LENGTH_LONG, while
        // "SHORT", an absent duration or any other value, such as "long", keeps LENGTH_SHORT.
        when (duration) {
            SHORT -> duration1 = Toast.LENGTH_SHORT
            LONG_OLD, LONG -> duration1 = Toast.LENGTH_LONG
        }
        val activity: Activity = fragment.activity
        // The toast is built with the application context, not the activity itself.
        Toast.makeText(activity.applicationContext, msg, duration1).show()
        callback.success()
    }
}
