/*
 * Handles the JS "close" call by finishing the fragment's host activity, then reporting success to
 * the page.
 */
package com.heytap.webview.extension.jsapi.common.executor

import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

@JsApi(method = "close")
class CommonCloseExecutor : IJsApiExecutor {
	override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
		// If no activity is attached, the finish is skipped, but success is still reported.
		fragment.lifecycleActivity?.finish()
		callback.success()
	}
}
