/*
 * Parses JSON into the given class with one shared Gson, giving null on any Throwable.
 */
package com.heytap.store.web.utils

import com.google.gson.Gson

object GsonUtils {

    private val gson = Gson()

    fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        return try {
            gson.fromJson(json, classOfT)
        } catch (e: Throwable) {
            null
        }
    }
}
