package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.bean.EntityQueryParams

/**
 * DESC   : The adapter for query results.
 */
interface CallWrapper {

    companion object {
        val DEFAULT : CallWrapper = object : CallWrapper {
            private fun asList(defaultValue: Any?): List<*>? {
                return when (defaultValue) {
                    null -> null
                    is List<*> -> defaultValue
                    else -> listOf(defaultValue)
                }
            }

            override fun <ResultT : Any?, ReturnT : Any?> wrap(
                queryParams: EntityQueryParams,
                queryList: List<ResultT>?
            ): ReturnT? {
                // A null or empty result falls back to the default value, which is wrapped as a
                // one-element list unless it already is a list.
                val result = if (queryList.isNullOrEmpty()) asList(queryParams.defaultValue) else queryList
                // A List param type gets the whole list; any other type gets the first element, or
                // null when there is none.
                return if (List::class.java == queryParams.paramType) {
                    result
                } else {
                    if (result.isNullOrEmpty()) {
                        null
                    } else {
                        result[0]
                    }
                } as? ReturnT
            }
        }
    }

    /**
     * Wrap the result, based on the entity param type defined in:
     * [EntityQueryParams.paramType]
     * @param queryParams The query params
     * @param queryList The query result
     */
    fun <ResultT, ReturnT> wrap(queryParams: EntityQueryParams, queryList: List<ResultT>?): ReturnT?
}
