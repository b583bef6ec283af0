/*
 * Shows the message argument of the JS "toast" call as an Android toast, with its length set by
 * the duration argument.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.text.TextUtils
import android.widget.Toast
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

@JsApi(method = "toast")
class CommonToastExecutor : IJsApiExecutor {
	override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
		val message = apiArguments.getString("message")
		if (TextUtils.isEmpty(message)) {
			// An empty or absent message fails with code 2, and no toast is shown.
			callback.fail(2, "message is nil")
			return
		}

		val duration = apiArguments.getString("duration", "SHORT")
		// Only LONG or 1 selects the long toast; the default SHORT and any other value give a
		// short one.
		val finalDuration: Int = when (duration) {
			"LONG", "1" -> Toast.LENGTH_LONG
			else -> Toast.LENGTH_SHORT
		}

		Toast.makeText(fragment.lifecycleActivity, message, finalDuration).show()
		callback.success()
	}
}
