package io.galvafen.utils.json

import org.json.JSONObject

/** Reads JSON objects into plain maps. */
object JsonMapParser {

    /**
     * The top-level fields of the JSON object [json] as strings (nested values in their JSON text),
     * or null when [json] is not a JSON object.
     */
    @JvmStatic
    fun toStringMap(json: String?): Map<String, String>? {
        if (json.isNullOrBlank()) return null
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
