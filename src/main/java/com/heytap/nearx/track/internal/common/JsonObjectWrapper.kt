package com.heytap.nearx.track.internal.common

import org.json.JSONException
import org.json.JSONObject

/** A JSON object read by key: [getString] gives null for an absent or null key, the number getters throw JSONException. */
class JsonObjectWrapper private constructor(private val json: JSONObject) {

    fun getString(key: String): String? = if (json.isNull(key)) null else json.getString(key)

    fun getInt(key: String): Int = json.getInt(key)

    fun getLong(key: String): Long = json.getLong(key)

    fun getDouble(key: String): Double = json.getDouble(key)

    fun getFloat(key: String): Float = json.getDouble(key).toFloat()

    companion object {
        @Throws(JSONException::class)
        fun parse(text: String): JsonObjectWrapper = JsonObjectWrapper(JSONObject(text))
    }
}
