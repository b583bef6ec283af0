/*
 * Answers "sdk_version" with the fixed string "1.0" under the "version" key, ignoring all
 * arguments; the annotation marks it as not needing the UI thread.
 */
package com.heytap.webpro.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import org.json.JSONObject

/**
 * Features: sdk version
 *
 */
@JsApi(method = "sdk_version", uiThread = false)
class CommonSDKVersionExecutor : IJsApiExecutor {

    companion object {
        private const val VER = "version"
    }

    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val version = "1.0"

        callback.success(JSONObject().put(VER, version))
    }
}
