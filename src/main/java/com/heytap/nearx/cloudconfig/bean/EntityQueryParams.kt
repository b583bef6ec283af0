package com.heytap.nearx.cloudconfig.bean

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * One query of a config (module): the match maps (queryMap, queryLike), the default value used
 * when nothing matches, extra info, and the service method's types (return type, its raw entity
 * class [paramType], the entity class [resultType]).
 */
class EntityQueryParams(moduleId: String, private val params: List<Type> = emptyList()) {

    var configCode: String = moduleId
    val queryMap: MutableMap<String, String> = ConcurrentHashMap()
    val queryLike: MutableMap<String, String> = ConcurrentHashMap()
    @get:JvmName("defaultValueOf")
    var defaultValue: Any? = null
    private val extInfo: MutableMap<String, Any?> = ConcurrentHashMap()

    val paramType: Type? get() = params.getOrNull(1)

    val resultType: Type? get() = params.lastOrNull()

    fun getDefaultValue(): Any? = defaultValue

    fun getExtInfo(): Map<String, Any?> = extInfo

    fun putExtInfo(key: String, value: Any?) {
        if (value != null) extInfo[key] = value
    }

    override fun toString(): String =
        "EntityQueryParams(configCode=$configCode, queryMap=$queryMap, queryLike=$queryLike, defaultValue=$defaultValue)"
}
