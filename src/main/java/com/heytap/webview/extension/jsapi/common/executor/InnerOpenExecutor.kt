package com.heytap.webview.extension.jsapi.common.executor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.protocol.JsApiResponse

/**
 * The work of a page's "open": an http(s) "url" goes to the handler set with [onNetworkUri] (with the page style,
 * "style", and the "ext" values as arguments); any other link is opened through the system.
 */
class InnerOpenExecutor(
    private val fragment: IJsApiFragmentInterface,
    private val apiObject: JsApiObject,
    private val callback: IJsApiCallback
) {
    private var networkUriHandler: ((Uri, String, Bundle) -> Unit)? = null

    fun onNetworkUri(handler: (uri: Uri, style: String, bundle: Bundle) -> Unit): InnerOpenExecutor = apply {
        networkUriHandler = handler
    }

    fun execute() {
        val url = apiObject.getString("url")
        if (url.isNullOrEmpty()) {
            callback.fail(JsApiResponse.ILLEGAL_ARGUMENT.code(), "url is empty")
            return
        }
        val uri = Uri.parse(url)
        val activity = fragment.lifecycleActivity ?: return callback.fail("no activity")
        if (uri.scheme == "http" || uri.scheme == "https") {
            val handler = networkUriHandler
            if (handler == null) {
                callback.fail("no handler for $url")
                return
            }
            val bundle = Bundle()
            apiObject.asObject().optJSONObject("ext")?.let { ext ->
                ext.keys().forEach { key -> bundle.putString(key, ext.optString(key)) }
            }
            handler(uri, apiObject.getString("style", "default"), bundle)
            callback.success()
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                callback.success()
            } catch (e: ActivityNotFoundException) {
                callback.fail("no activity for $url")
            }
        }
    }
}
