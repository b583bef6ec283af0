/*
 * Answers the JS "sdk_version" call with a fixed version string under the key version.
 */
package com.heytap.webview.extension.jsapi.common.executor

import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import org.json.JSONObject

/**
 * With uiThread set to false, the body touches no views and only builds a JSON object.
 */
@JsApi(method = "sdk_version", uiThread = false)
class CommonSDKVersionExecutor : IJsApiExecutor {
	override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
		val jsonObject = JSONObject().put("version", "1.1.9.2")
		callback.success(jsonObject)
	}
}
