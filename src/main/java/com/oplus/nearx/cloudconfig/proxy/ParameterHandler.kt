package com.oplus.nearx.cloudconfig.proxy

import com.oplus.nearx.cloudconfig.bean.QueryParams
import java.lang.reflect.Method

/**
 * Puts the argument of one service method parameter into the query.
 */
abstract class ParameterHandler<T> {
    abstract fun handle(queryParams: QueryParams, value: T?)

    /** The value returned when nothing matches. */
    class DefaultHandler(private val method: Method, private val p: Int) : ParameterHandler<Any>() {
        override fun handle(queryParams: QueryParams, value: Any?) {
            queryParams.defaultValue = value
        }
    }

    /** One field of the entity that must equal the argument. */
    class FieldHandler(private val method: Method, private val p: Int, private val fieldName: String) : ParameterHandler<Any>() {
        override fun handle(queryParams: QueryParams, value: Any?) {
            if (value != null) queryParams.queryMap[fieldName] = value.toString()
        }
    }

    /** Fields that must equal the map's values. */
    class QueryMapHandler(private val method: Method, private val p: Int) : ParameterHandler<Any>() {
        override fun handle(queryParams: QueryParams, value: Any?) {
            (value as? Map<*, *>)?.forEach { (k, v) -> if (k != null && v != null) queryParams.queryMap[k.toString()] = v.toString() }
        }
    }

    /** Fields that must contain the map's values. */
    class QueryLikeHandler(private val method: Method, private val p: Int) : ParameterHandler<Any>() {
        override fun handle(queryParams: QueryParams, value: Any?) {
            (value as? Map<*, *>)?.forEach { (k, v) -> if (k != null && v != null) queryParams.queryMapExtra[k.toString()] = v.toString() }
        }
    }
}
