package com.heytap.webview.extension.jsapi

/** The registered executor class of each page method (`product.method`); a later registration replaces an earlier one. */
object JsApiRegister {
    private val executorMap = linkedMapOf<String, Class<out IJsApiExecutor>>()

    fun registerJsApiExecutor(fullMethodName: String, clazz: Class<out IJsApiExecutor>) {
        executorMap[fullMethodName] = clazz
    }

    fun getJsApiExecutor(fullMethodName: String): Class<out IJsApiExecutor>? = executorMap[fullMethodName]
}
