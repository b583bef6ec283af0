package com.heytap.nearx.cloudconfig.proxy

import com.heytap.nearx.cloudconfig.bean.EntityQueryParams

/** Puts the argument of one config service method parameter into the query. */
abstract class ParameterHandler<T> {
    abstract fun handle(queryParams: EntityQueryParams, value: T?)

    /** The value returned when nothing matches. */
    class DefaultHandler : ParameterHandler<Any>() {
        override fun handle(queryParams: EntityQueryParams, value: Any?) {
            queryParams.defaultValue = value
        }
    }

    /** One field of the entity that must equal the argument. */
    class FieldHandler(private val fieldName: String) : ParameterHandler<Any>() {
        override fun handle(queryParams: EntityQueryParams, value: Any?) {
            if (value != null) queryParams.queryMap[fieldName] = value.toString()
        }
    }

    /** Fields that must equal the map's values ([like] false) or contain them ([like] true). */
    class QueryMapHandler(private val like: Boolean) : ParameterHandler<Any>() {
        override fun handle(queryParams: EntityQueryParams, value: Any?) {
            val target = if (like) queryParams.queryLike else queryParams.queryMap
            (value as? Map<*, *>)?.forEach { (k, v) -> if (k != null && v != null) target[k.toString()] = v.toString() }
        }
    }
}
