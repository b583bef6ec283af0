/*
 * Answers the JS "network_state" call with a label for the active network. The label is the
 * uppercased type name, or the uppercased extra info for a mobile connection that has some, or NO
 * when there is no active network.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import org.json.JSONObject

@JsApi(method = "network_state")
class CommonNetworkStateExecutor : IJsApiExecutor {
	//get active network type name
	private fun getActiveNetworkType(context: Context): String {
		val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkInfo = connMgr.activeNetworkInfo
		// Stays NO when activeNetworkInfo is null.
		var typeName = "NO"
		networkInfo?.let {
			typeName = networkInfo.typeName.uppercase()
			if ("MOBILE".equals(typeName, true)) {
				val extraInfo = networkInfo.extraInfo
				if (!TextUtils.isEmpty(extraInfo)) {
					// For example, mobile extra info "cmnet" yields CMNET, while empty extra info
					// keeps MOBILE.
					typeName = extraInfo.uppercase()
				}
			}
		}
		return typeName
	}

	override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
		// Without an activity there is no context for the connectivity service, so the call fails.
		val activity = fragment.lifecycleActivity ?: return callback.fail("no activity")
		val result = getActiveNetworkType(activity)
		val responseData = JSONObject().put("network_state", result)
		callback.success(responseData)
	}
}
