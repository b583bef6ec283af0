/*
 * Runs a query for one config code: the provider for that code is fetched once when the object is
 * built, and executeQuery picks a branch by the provider's type, then hands the resulting list to
 * a ResultAdapter that shapes the return value. On the EntityDBProvider path, a converter is
 * looked up from the entity class and the last entry of entityTypes, and it maps each non-null
 * entity. A QueryMapConverter may first rewrite the query maps in place, and converterApplied
 * marks that rewrite as done. Any exception during the query is logged, and the adapter then gets
 * an empty list. QueryFactory picks ObservableQueryExecutor when async is set and a plain
 * CloudQuery otherwise.
 */
package com.oplus.nearx.cloudconfig.impl

import api.QueryMapConverter
import cloudconfig.core.Converter2 as EntityConverter
import cloudconfig.core.ConfigProvider as EntityProvider
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.CoreEntity
import com.oplus.nearx.cloudconfig.bean.QueryParams
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs queries for one config code against its entity provider.
 */
open class CloudQuery<T> protected constructor(
    private val cloudConfig: CloudConfigCtrl,
    val configCode: String
) {
    protected val tag = "Observable[$configCode]"
    /**
     * Set after the first query whose maps were not empty; later queries on this instance skip the
     * map rewrite, even when they bring different maps.
     */
    private val converterApplied = AtomicBoolean(false)

    /**
     * Only a QueryMapConverter rewrites the map; the map is cleared and refilled so the caller's
     * QueryParams sees the converted keys.
     */
    private fun applyQueryConverter(queryConverter: Any?, queryMap: MutableMap<String, String>?) =
        queryMap?.run {
            // An empty map is left as it is, so the converter is never asked to convert nothing.
            if (isNotEmpty()) {
                if (queryConverter is QueryMapConverter) {
                    val result = queryConverter.convertQuery(queryMap)
                    clear()
                    putAll(result)
                }
            }
        }

    private fun <T> resolveConverter(
        queryParams: QueryParams,
        entityClass: Class<T>
    ): EntityConverter<T, Any>? {
        // The converter goes from the requested entity class to the last type in entityTypes. If
        // entityTypes is empty, last() throws, and executeQuery's catch turns that into an empty
        // result.
        val queryConverter = cloudConfig.converter<T, Any>(entityClass, queryParams.entityTypes.last())
        // With both maps null or empty there is nothing to rewrite, so the flag stays unset and a
        // later query with maps will still be rewritten.
        if (queryParams.queryMap.isNullOrEmpty() && queryParams.queryMapExtra.isNullOrEmpty()) {
            return queryConverter
        }
        if (!converterApplied.get()) {
            applyQueryConverter(queryConverter, queryParams.queryMap)
            applyQueryConverter(queryConverter, queryParams.queryMapExtra)
            converterApplied.set(true)
        }
        return queryConverter
    }

    @Suppress("UNCHECKED_CAST")
    private val entityProvider: EntityProvider<*> = cloudConfig.getProvider(configCode, 0) as EntityProvider<Any>
    open fun <R> query(queryParams: QueryParams, adapter: ResultAdapter): R? =
        executeQuery(queryParams, adapter)

    /**
     * Queries the entity provider and wraps the result with [adapter].
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <R> executeQuery(queryParams: QueryParams, adapter: ResultAdapter): R? {
        return try {
            // Each known provider type has its own branch; a provider of any other type yields an
            // empty list.
            val queryResult: List<Any?>? = when {
                entityProvider is EntityDBProvider -> {
                    val converter =
                        resolveConverter(queryParams, CoreEntity::class.java)
                    // Null entities are dropped first. An entity is kept unconverted when there is
                    // no converter or when convert returns null.
                    entityProvider.queryEntities(queryParams).filterNotNull().map { origin ->
                        converter?.convert(origin) ?: origin
                    }
                }
                entityProvider is EntityListProvider -> {
                    entityProvider.queryEntities(queryParams)
                }
                entityProvider is QueryableProvider -> {
                    entityProvider.queryEntities(queryParams)
                }
                else -> emptyList<Any>()
            }

            cloudConfig.logger.info(
                "Query[$configCode]",
                "\n$queryParams, " +
                        "\nEntityProvider：${entityProvider.javaClass.simpleName}, " +
                        "\nQueryResult：$queryResult"
            )

            // The cast is unchecked because of erasure, so a wrong element type only fails later,
            // where the caller reads the elements.
            adapter.wrap(queryParams, queryResult as List<T>)
        } catch (e: Exception) {
            cloudConfig.logger.error("Query[$configCode]", "query entities failed , reason is $e")
            // Failures from the converter lookup, the conversion or the provider do not escape;
            // the call returns whatever the adapter makes of an empty list.
            adapter.wrap(queryParams, emptyList<Any>())
        }
    }

    companion object QueryFactory {
        /**
         * The constructor is protected, so this factory is how code outside subclasses gets an
         * instance.
         */
        fun <T> create(cloudConfig: CloudConfigCtrl, configCode: String, async: Boolean) =
            if (async) ObservableQueryExecutor<T>(cloudConfig, configCode) else CloudQuery<T>(cloudConfig, configCode)
    }

}
