package com.heytap.mall.http.helper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Builds the `biz_content` part of the mall's `api/router` requests: a JSON object of the call's
 * parameters (null values left out).
 */
object RequestBodyHelper {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** The body of a call without parameters: an empty JSON object. */
    @JvmStatic
    fun defaultBody(): RequestBody = create()

    @JvmStatic
    fun create(vararg params: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        params.forEach { (key, value) -> if (value != null) json.put(key, value) }
        return json.toString().toRequestBody(JSON)
    }

    @JvmStatic
    fun create(params: Map<String, Any?>): RequestBody = create(*params.toList().toTypedArray())
}
