/*
 * Collects a JSON reply through chained setters. Named results go into a nested "data" object, and
 * optional "code" and "msg" fields sit at the top level. build returns the same JSONObject that
 * the setters filled.
 */
package com.heytap.webview.extension.protocol

import org.json.JSONException
import org.json.JSONObject

@Deprecated("use IJsApiCallback.fail or IJsApiCallback.success")
class JsApiResponseBuilder private constructor() {
    private val jsonObject: JSONObject = JSONObject()
    private val resultObject: JSONObject = JSONObject()

    init {
        // "data" is linked once, here. Later addResult calls still appear in the output because
        // they write into this same shared instance.
        jsonObject.put("data", resultObject)
    }

    @Throws(JSONException::class)
    fun addResult(name: String, any: Any): JsApiResponseBuilder {
        resultObject.put(name, any)
        return this
    }

    fun build(): Any {
        return jsonObject
    }

    fun setCode(code: Int): JsApiResponseBuilder {
        jsonObject.put("code", code)
        return this
    }

    fun setMessage(msg: String): JsApiResponseBuilder {
        jsonObject.put("msg", msg)
        return this
    }

    companion object {
        @JvmStatic
        fun newBuilder(): JsApiResponseBuilder {
            return JsApiResponseBuilder()
        }
    }
}
