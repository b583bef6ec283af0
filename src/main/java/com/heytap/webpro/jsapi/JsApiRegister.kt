package com.heytap.webpro.jsapi

import androidx.annotation.Keep

/** The registered executor class of each page method (`product.method`); a later registration replaces an earlier one. */
@Keep
object JsApiRegister {

    private val executorMap = linkedMapOf<String, Class<out IJsApiExecutor>>()

    @Keep
    @JvmStatic
    fun registerJsApiExecutor(fullMethodName: String, clazz: Class<out IJsApiExecutor>) {
        executorMap[fullMethodName] = clazz
    }

    @JvmStatic
    fun getJsApiExecutor(fullMethodName: String): Class<out IJsApiExecutor>? {
        return executorMap[fullMethodName]
    }
}
