package com.heytap.store.platform.tools

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON text from values and values from JSON text (Gson). */
object ValueStringifier {

    private val gson = Gson()

    @JvmStatic
    fun stringify(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = if (json.isNullOrEmpty()) null else gson.fromJson<T>(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> parse(json: String?, type: Type): T? = fromJson(json, type)
}
