package com.platform.usercenter.sdk.verifysystembasic.utils

import com.google.gson.Gson
import com.platform.usercenter.tools.Preconditions

/**
 * @description 项目中 解析工具类
 */
object JsonUtils {

    /**
     * A null list is serialized by Gson as "null".
     */
    fun <T> arrayToString(list: List<T>?): String {
        return Gson().toJson(list)
    }

    fun <T> stringToArray(s: String?, clazz: Class<Array<T>>?): MutableList<T> {
        val any = Gson().fromJson(s, clazz)
        val myList = any?.let { listOf(*it) }
        // Wraps the result in a new mutable list; an empty or null string gives an empty list.
        return ArrayList(myList.orEmpty())
    }

    fun <T> stringToClass(json: String?, tClass: Class<T>?): T {
        return Gson().fromJson(json, tClass)
    }

    fun toJson(obj: Any?): String {
        return when (obj) {
            // Null gives an empty string rather than Gson's "null".
            null -> ""
            else -> {
                val gson = Gson()
                gson.toJson(Preconditions.checkNotNull(obj))
            }
        }
    }
}
