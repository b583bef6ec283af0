/*
 * Holds a process-wide map from full JS API method names to executor classes, which JsApiManager
 * instantiates on demand when its own lookup misses.
 */
package com.heytap.webpro.tbl.jsapi

import android.util.Log
import androidx.annotation.Keep

@Keep
object JsApiRegister {

    private val executorMap = linkedMapOf<String, Class<out IJsApiExecutor>>()

    @Keep
    fun registerJsApiExecutor(fullMethodName: String, clazz: Class<out IJsApiExecutor>) {
        Log.e("Mira","fullMethodName -> $fullMethodName")
        Log.e("Mira","clazz -> $clazz")
        // Registering the same name again replaces the earlier class.
        executorMap[fullMethodName] = clazz
    }

    internal fun getJsApiExecutor(fullMethodName: String): Class<out IJsApiExecutor>? {
        Log.e("Mira","getJsApiExecutor -> ${executorMap[fullMethodName]}")
        return executorMap[fullMethodName]
    }
}
