/*
 * Answers every call through JsApiResponse.invokeUnsupported, ignoring the fragment and arguments.
 */
package com.heytap.webpro.jsapi

internal class UnsupportedOperationExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment?, apiArguments: JsApiObject?, callback: IJsApiCallback) {
        JsApiResponse.invokeUnsupported(callback)
    }
}
