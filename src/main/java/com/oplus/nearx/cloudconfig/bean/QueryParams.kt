package com.oplus.nearx.cloudconfig.bean

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * One query of a config: its code, the match maps (queryMap, queryMapExtra), the default value
 * used when nothing matches, and the types of the service method (return type, its raw entity
 * class, the entity class); [resultClass] is the raw entity class (List for a list result).
 */
class QueryParams(
    var configCode: String,
    val queryMap: MutableMap<String, String> = ConcurrentHashMap(),
    val queryMapExtra: MutableMap<String, String> = ConcurrentHashMap(),
    var defaultValue: Any? = null,
    val entityTypes: List<Type> = emptyList()
) {
    val resultClass: Type? get() = entityTypes.getOrNull(1)

    fun putQueryParam(key: String, value: String) {
        queryMap[key] = value
    }

    override fun toString(): String =
        "QueryParams(configCode=$configCode, queryMap=$queryMap, queryMapExtra=$queryMapExtra, defaultValue=$defaultValue)"
}
