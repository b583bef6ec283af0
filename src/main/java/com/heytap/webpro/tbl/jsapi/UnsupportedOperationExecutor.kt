/*
 * Fallback for unresolved method names that ignores its arguments and reports the call as
 * unsupported.
 */
package com.heytap.webpro.tbl.jsapi

/**
 * @Description 无对应处理类的无效回调
 */
internal class UnsupportedOperationExecutor : IJsApiExecutor {

    override fun execute(fragment: IJsApiFragment?, apiArguments: JsApiObject?, callback: IJsApiCallback) {
        JsApiResponse.invokeUnsupported(callback)
    }
}
