package com.heytap.store.base.core.util.json

import org.json.JSONObject

object Jsons {
    /** The top-level keys of a JSON object with their values as text; null when [json] is no object. */
    @JvmStatic
    fun parseKeyAndValueToMap(json: String?): Map<String, String>? {
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(json)
            val map = LinkedHashMap<String, String>()
            obj.keys().forEach { key -> map[key] = obj.opt(key)?.toString() ?: "" }
            map
        } catch (e: Exception) {
            null
        }
    }
}
