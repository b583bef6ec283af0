/*
 * Answers the JS "status_bar" call by passing the host activity and the page's dark_model flag to
 * FragmentUtil.setStatusBarModel, then reporting success.
 */
package com.heytap.webview.extension.jsapi.common.executor

import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.utils.FragmentUtil

@JsApi(method = "status_bar")
class CommonStatusBarExecutor : IJsApiExecutor {
	override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
		// A missing dark_model defaults to false, and a null activity is passed on unchecked.
		FragmentUtil.setStatusBarModel(fragment.lifecycleActivity, apiArguments.getBoolean("dark_model", false))
		callback.success()
	}
}
