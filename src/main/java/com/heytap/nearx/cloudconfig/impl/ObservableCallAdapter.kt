/*
 * Turns a proxied config method call into an entity query. FACTORY picks synchronous or Observable
 * handling from the declared return type. adapt fills query parameters from the call arguments and
 * hands them to ConfigRequester, and wrap delegates result wrapping to CallWrapper.DEFAULT.
 * entityType resolves the element class that is actually fetched.
 */
package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.bean.MethodParams
import com.heytap.nearx.cloudconfig.observable.Observable
import core.CallAdapter
import util.CloudConfigUtils
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class ObservableCallAdapter<T, R> protected constructor(
    private val cloudConfig: CloudConfigCtrl,
    private val returnType: Type, private val entityType: Type, private val isAsync: Boolean
) : CallAdapter<T, R>, CallWrapper {
    @Throws(IOException::class)
    override fun adapt(
        configId: String?,
        methodParams: MethodParams,
        args: Array<out Any?>
    ): R? {
        // A null configId falls back to the module id, here and again in the create call below.
        val thisConfigId = configId ?: methodParams.moduleId

        var queryParamMap = EntityQueryParams(
            moduleId = thisConfigId,
            params = listOf(
                returnType, entityType, entityType()
            )
        )
        // arguments are consumed only by non-null handlers
        var argIndex = 0
        methodParams.parameterHandlers?.forEach { parameterHandler ->
            parameterHandler?.handle(queryParamMap, args[argIndex++])
        }
        // Runs after the handlers, so it records configCode as they left it.
        queryParamMap.putExtInfo("config_code", queryParamMap.configCode)

        // create request params and execute query
        return ConfigRequester.create<Any>(
            cloudConfig,
            (configId ?: methodParams.moduleId),
            isAsync
        )
            .queryEntities(queryParamMap, this)
    }

    override fun <ResultT, ReturnT> wrap(
        queryParams: EntityQueryParams,
        queryList: List<ResultT>?
    ): ReturnT? {
        return CallWrapper.DEFAULT.wrap(queryParams, queryList)
    }

    /**
     * Unwraps list element types. List<Foo> in sync mode and Observable<List<Foo>> in async mode
     * both give Foo, and any non-List entity type is returned as is.
     */
    override fun entityType(): Type {
        val returnType =
            if (entityType == List::class.java) {
                val typeArg = CloudConfigUtils.getParameterType(0, returnType as ParameterizedType)
                CloudConfigUtils.getRawType(if (isAsync) CloudConfigUtils.getParameterType(0, typeArg as ParameterizedType) else typeArg)
            } else {
                entityType
            }
        return returnType
    }


    companion object {

        val FACTORY = object : CallAdapter.Factory() {

            public override fun get(
                returnType: Type,
                annotations: Array<Annotation>,
                cloudConfig: CloudConfigCtrl
            ): CallAdapter<*, *>? {
                // Any non-Observable return type gets a synchronous adapter whose entity type is
                // the raw return class, e.g. List<Foo> gives List.
                val entityType = CloudConfigUtils.getRawType(returnType)
                if (entityType != Observable::class.java) {
                    return ObservableCallAdapter<Any, Any>(cloudConfig, returnType, entityType, false)
                }
                // An Observable must be parameterized. Observable<Foo> gives an async adapter with
                // entity type Foo.
                if (returnType !is ParameterizedType) {
                    throw IllegalStateException("Observable return type must be parameterized as Observable<Foo> or Observable<? extends Foo>")
                }
                val innerType = CloudConfigUtils.getParameterType(0, returnType)
                val innerEntityType = CloudConfigUtils.getRawType(innerType)
                return ObservableCallAdapter<Any, Any>(cloudConfig, returnType, innerEntityType, true)
            }
        }
    }
}
