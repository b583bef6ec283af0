/*
 * Answers the "sdk_version" bridge call with a fixed version string under the key "version". The
 * annotation marks it as not needing the UI thread.
 */
package com.heytap.webpro.tbl.jsbridge.executor.common

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import org.json.JSONObject

@JsApi(method = "sdk_version", uiThread = false)
internal class CommonSDKVersionExecutor : IJsApiExecutor {

    companion object {
        private const val VER = "version"
    }

    override fun execute(
        fragment: IJsApiFragment,
        apiArguments: JsApiObject,
        callback: IJsApiCallback
    ) {
        // The fragment and the arguments are ignored, so every call returns the same reply.
        callback.success(JSONObject().put(VER, "2.0.0-snapshot"))
    }
}
