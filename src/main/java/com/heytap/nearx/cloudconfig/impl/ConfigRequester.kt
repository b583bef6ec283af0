/*
 * Runs synchronous entity queries for one config code and shapes the results through a
 * CallWrapper. The constructor looks up the entity provider once. queryInternal then branches on
 * its concrete type: only database records pass through a converter, whose QueryConverter rewrites
 * the query maps in place before the first query that has them. The raw list, or an empty one if
 * anything throws, goes to the adapter, which decides between a list, a single item or the default
 * value. The factory returns ObservableQueryExecutor instead when asynchronous use is requested.
 */
package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.oplus.nearx.cloudconfig.bean.CoreEntity as EntityRecord
import core.Converter
import api.EntityProvider
import cloudconfig.core.QueryConverter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * DESC   : Config requester.
 */

open class ConfigRequester<T> protected constructor(private val cloudConfig: CloudConfigCtrl,
                                                       val configCode: String) {
    
    /**
     * Set after the first query that carries a non-empty queryMap or queryLike, so query
     * conversion runs once for the lifetime of this requester.
     */
    private val queriesApplied = AtomicBoolean(false)
    private val entityProvider: EntityProvider<*>
    protected val displayName: String = "Observable[$configCode]"

    init {
        // The provider is fixed at construction from the config type, so every later query
        // branches on this same instance.
        entityProvider = cloudConfig.getEntityProvider(configCode, cloudConfig.getConfigType(configCode)) as EntityProvider<Any>
    }

    companion object Factory {
        fun <T> create(
            cloudConfig: CloudConfigCtrl,
            configCode: String, async: Boolean
        )
                : ConfigRequester<T> {

            // ObservableQueryExecutor is returned as a ConfigRequester<T>, so it must extend this
            // class.
            return if (async) {
                ObservableQueryExecutor(cloudConfig, configCode)
            } else {
                ConfigRequester(cloudConfig, configCode)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun applyQueryConverter(
        queryConverter: Any?,
        queryMap: MutableMap<String, String>?
    ) {
        // A null or empty map, or a converter that does not implement QueryConverter, leaves the
        // map untouched.
        if (queryMap.isNullOrEmpty()) return
        if (queryConverter !is QueryConverter<*, *>) return
        val resultMap = (queryConverter as QueryConverter<Map<String, String>, Map<String, String>>).convertQuery(queryMap)
        // The map is rewritten in place, so the EntityQueryParams passed to the provider
        // afterwards carries the converted entries.
        queryMap.clear()
        queryMap.putAll(resultMap)
    }

    // The query maps are converted only once per requester.
    private fun <T> converterFor(queryParams: EntityQueryParams,
                                   entityClass: Class<T>): Converter<T, Any>? {
        // The conversion target is queryParams.resultType when set, otherwise the entity class
        // itself.
        val converter =
                cloudConfig.getConverter<T, Any>(entityClass, queryParams.resultType ?: entityClass) as Converter<T, Any>?
        if (queryParams.queryMap.isNullOrEmpty() && queryParams.queryLike.isNullOrEmpty()) {
            return converter
        }
        if (!queriesApplied.get()) {
            applyQueryConverter(converter, queryParams.queryMap)
            applyQueryConverter(converter, queryParams.queryLike)
            queriesApplied.set(true)
        }
        return converter
    }

    protected fun <R> queryInternal(
        queryParams: EntityQueryParams,
        adapter: CallWrapper
    )
            : R? {
        return try {
            // Manifest and config-file providers return their lists as they are, and any other
            // provider type yields an empty list.
            val resultList: List<Any?> = when (entityProvider) {
                is EntityDBProvider -> {
                    val converter =
                        converterFor(queryParams, EntityRecord::class.java)
                    val itemList = entityProvider.queryEntities(queryParams).filterNotNull()
                    // If there is no converter or convert returns null, the raw record is kept, so
                    // the list has one element per non-null record.
                    itemList.map { converter?.convert(it) ?: it }
                }
                is ManifestFileProvider -> {
                    entityProvider.queryEntities(queryParams)
                }
                is ConfigFile -> {
                    entityProvider.queryEntities(queryParams)
                }
                else -> emptyList()
            }
            cloudConfig.logger.info(
                "Query[$configCode]", "\n$queryParams, \nEntityProvider：${entityProvider.javaClass.simpleName}, \nQueryResult：$resultList"
            )

            // With CallWrapper.DEFAULT, an empty list falls back to queryParams.defaultValue. A
            // List paramType then gets the whole list, and any other type gets element 0.
            return adapter.wrap(queryParams, resultList)
        } catch (e: Exception) {
            cloudConfig.logger.error(
                "Query[$configCode]", "query entities failed , reason is $e"
            )

            // Any exception becomes an empty list, so with the default adapter the caller gets
            // defaultValue and not an error.
            adapter.wrap(queryParams, emptyList<Any>())
        }
    }

    /**
     * Query entity synchronously.
     * @param queryParams The query params by [EntityQueryParams]
     */
    open fun <R> queryEntities(
        queryParams: EntityQueryParams,
        adapter: CallWrapper = CallWrapper.DEFAULT
    )
            : R? {
        return queryInternal(queryParams, adapter)
    }
}
