/*
 * Holds one query against a config code: exact and like filters, a default value and extra info in
 * concurrent maps, where a repeated key overwrites the earlier value.
 */
package com.oplus.nearx.cloudconfig.bean

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class EntityQueryParams(
    val configCode: String,
    val queryMap: MutableMap<String, String> = ConcurrentHashMap(),
    val queryLike: MutableMap<String, String> = ConcurrentHashMap(),
    var defaultValue: Any? = null,
    val extInfo: MutableMap<String, Any> = ConcurrentHashMap(),
    private val entityType: List<Type> = CopyOnWriteArrayList()
) {

    fun addQueryMap(key: String, value: String) {
        queryMap[key] = value
    }

    fun addQueryLike(key: String, value: String) {
        queryLike[key] = value
    }

    /**
     * Reads the second entry, so entityType needs at least two types; getResponseType takes the
     * last, the same one when there are exactly two.
     */
    fun getEntityType(): Type = entityType[1]

    fun getResponseType(): Type = entityType.last()

    fun addExtInfo(key: String, value: Any) {
        extInfo[key] = value
    }
}
