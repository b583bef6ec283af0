/*
 * ResultAdapter turns a query's entity list into the value the caller gets back. defaultAdapter
 * falls back to queryParams.defaultValue when the list is null or empty, and returns either the
 * whole list or only its first element, depending on resultClass.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.QueryParams

/**
 * 结果适配器，这里提供了一种默认实现，用户可以选择自定义设计
 */
interface ResultAdapter {
    fun <ResultT, ReturnT> wrap(queryParams: QueryParams, queryList: List<ResultT>?): ReturnT?

    companion object AdapterHolder {
        val defaultAdapter: ResultAdapter = object : ResultAdapter {
            // A null default gives null, a List default is used as it is, and any other value
            // becomes a one-element list.
            private fun asList(defaultValue: Any?): List<*>? {
                return defaultValue?.run {
                    if (this is List<*>) {
                        this
                    } else {
                        listOf(this)
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun <ResultT, ReturnT> wrap(
                queryParams: QueryParams,
                queryList: List<ResultT>?
            ): ReturnT? {
                // Example: an empty queryList with defaultValue "x" gives ["x"].
                val resultList: List<ResultT>? =
                    if (queryList != null && queryList.isNotEmpty()) queryList else
                        asList(queryParams.defaultValue) as List<ResultT>?

                return if (List::class.java == queryParams.resultClass) {
                    // The whole list is returned only when resultClass is exactly
                    // List::class.java. For [a, b], any other class yields a, and an empty list
                    // yields null.
                    resultList as ReturnT?
                } else {
                    resultList?.let {
                        if (it.isEmpty()) {
                            null
                        } else {
                            it[0]
                        }
                    } as ReturnT?
                }
            }
        }
    }
}
