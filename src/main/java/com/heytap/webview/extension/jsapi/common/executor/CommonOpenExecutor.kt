package com.heytap.webview.extension.jsapi.common.executor

import com.heytap.webview.extension.activity.WebExtRouter
import com.heytap.webview.extension.activity.StyleRegister
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

/** common.open: opens a link, a web page in a new container of the requested style. */
@JsApi(method = "open")
class CommonOpenExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        InnerOpenExecutor(fragment, apiArguments, callback)
            .onNetworkUri { uri, style, bundle ->
                val activity = fragment.lifecycleActivity ?: return@onNetworkUri
                val router = WebExtRouter().setUri(uri).addExt(bundle)
                if (StyleRegister.getFragment(style) != null) {
                    router.setStyle(style)
                }
                router.start(activity)
            }
            .execute()
    }
}
