/*
 * Adapts a cloud-config service method's declared return type into a query: the factory picks the
 * inner entity type and whether the call is async (an Observable return) or sync, and `adapt`
 * turns each invocation into a `QueryParams` and runs it through `CloudQuery`. The adapter passes
 * itself as the result adapter, so `wrap` is called back to shape the query result. `entityType()`
 * further unwraps `List` element types so that callers get the type to parse.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ServiceMethod as MethodParams
import com.oplus.nearx.cloudconfig.bean.QueryParams
import com.oplus.nearx.cloudconfig.observable.Observable
import cloudconfig.core.CallAdapter2
import utils.CloudFileUtils
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * One instance serves one declared return type, and its type data never changes. `returnType`
 * keeps the full generic type, `entityType` keeps its raw (or Observable-inner) class, and
 * `isAsync` is true only for Observable returns.
 */
open class ConfigCallAdapter<T, R> protected constructor(
        private val cloudConfig: CloudConfigCtrl,
        private val returnType: Type, //为了通用所需，一般为Call<T>
        private val entityType: Type, //为了获取解析模板T
        private val isAsync: Boolean) : CallAdapter2<T, R>, ResultAdapter {

    companion object {

        /**
         * Returns the same shared factory object on every call.
         */
        fun getFactory(): CallAdapter2.CallAdapterFactory {
            return FACTORY
        }

        private val FACTORY: CallAdapter2.CallAdapterFactory = object : CallAdapter2.CallAdapterFactory() {
            override fun create(
                returnType: Type,
                annotations: Array<Annotation>,
                cloudConfig: CloudConfigCtrl
            ): CallAdapter2<*, *>? {
                //1.获取对应Call内层类型
                val entityType = CloudFileUtils.getRawType(returnType)
                // For a plain return such as `Foo` or `List<Foo>`, the raw type (`Foo` or `List`)
                // becomes the entity type and the adapter is synchronous.
                if (entityType != Observable::class.java) {
                    //Call<T>
                    return ConfigCallAdapter<Any, Any>(cloudConfig, returnType, entityType, false)
                } else {
                    //Observable
                    if (returnType !is ParameterizedType) {
                        // A raw `Observable` return gives no type argument to parse into, so it is
                        // rejected here.
                        throw IllegalStateException("Observable"
                            + " return type must be parameterized"
                            + " as "
                            + "Observable"
                            + "<Foo> or "
                            + "Observable"
                            + "<? extends Foo>")
                    }

                    //for Observable<List<xxx>>()
                    val obInnerType = CloudFileUtils.getParameterUpperBound(0, returnType)
                    // For `Observable<List<Foo>>` this yields `List`, which `entityType()` then
                    // unwraps to `Foo`; for `Observable<Foo>` it yields `Foo` directly.
                    val entityType = CloudFileUtils.getRawType(obInnerType)
                    return ConfigCallAdapter<Any, Any>(cloudConfig, returnType, entityType, true)
                }
            }
        }
    }

    /**
     * Only unwraps when the stored type is `List`, and it reads the element type from
     * `returnType`. Sync `List<Foo>`: parameter 0 is `Foo`. Async `Observable<List<Foo>>`:
     * parameter 0 is `List<Foo>`, whose parameter 0 is `Foo`. Any other type is returned
     * unchanged.
     */
    override fun entityType(): Type {
        var entityType: Type = entityType

        if (entityType == List::class.java) {
            // for Observable<List<xxx>>()
            val listInnerType = CloudFileUtils.getParameterUpperBound(0, returnType as ParameterizedType)
            val entityType = CloudFileUtils.getRawType(if (isAsync)
                CloudFileUtils.getParameterUpperBound(0, listInnerType as ParameterizedType)
            else
                listInnerType)
            return entityType
        }
        return entityType
    }

    @Throws(IOException::class)
    override fun adapt(configId: String?, methodParams: MethodParams, args: Array<Any>): R? {
        // The config code falls back to the method's module id when no configId is given.
        // `entityTypes` carries the full type, the stored raw type and the unwrapped element type,
        // in that order.
        val queryParams = QueryParams(configId
                ?: methodParams.moduleId,
                entityTypes = listOf(returnType, entityType, entityType()))
        methodParams.parameterHandlers?.run {
            // Handlers take args in order; a null handler is skipped and its argument is
            // consumed.
            var fromIndex = 0
            forEachIndexed { _, paramHandler ->
                paramHandler?.handle(queryParams, if (null != args) args[fromIndex] else null)
                fromIndex++
            }
        }
        // This runs after the handlers, so it records the config code as it stands once they have
        // filled the query.
        queryParams.putQueryParam("config_code", queryParams.configCode)

        // It queries with the same fallback id and async flag. Passing `this` makes this adapter's
        // `wrap` the step that shapes the result into `R`.
        return CloudQuery.create<Any>(cloudConfig, configId
                ?: methodParams.moduleId, isAsync).query(queryParams, this)
    }

    /**
     * It adds nothing of its own and defers entirely to the shared default adapter.
     */
    override fun <ResultT, ReturnT> wrap(queryParams: QueryParams, queryList: List<ResultT>?): ReturnT? {
        return ResultAdapter.defaultAdapter.wrap<ResultT, ReturnT>(queryParams, queryList)
    }
}
