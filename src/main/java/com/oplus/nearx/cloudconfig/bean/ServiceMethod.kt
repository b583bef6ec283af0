/*
 * Turns an annotated interface method into a ServiceMethod holding its module id and a
 * ParameterHandler slot per parameter. The companion create runs a RequestBuilder. Its build first
 * resolves the module id and nonull flag from the method's @Key or, failing that, from the
 * declaring class through CloudConfigCtrl, and syncs the config trace's type. It then parses each
 * parameter, requiring exactly one recognized annotation, and lets CloudConfigCtrl supply handlers
 * for annotations not handled here. Key resolution runs first because nonull decides whether a
 * @Default parameter is required.
 */
package com.oplus.nearx.cloudconfig.bean

import cloudconfig.annotation.ParamFlag as Default
import cloudconfig.annotation.FieldNameParam as Field
import cloudconfig.annotation.MethodConfig as Key
import cloudconfig.annotation.ParamTag as QueryLike
import cloudconfig.annotation.ParamMarker as QueryMap
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.proxy.ParameterHandler
import reflection.containsTypeVariable
import reflection.methodError
import reflection.parameterError
import reflection.rawClassOf
import reflection.typeArgumentOf
import reflection.Util
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ServiceMethod private constructor(
    val moduleId: String,
    private val method: Method,
    val parameterHandlers: Array<ParameterHandler<Any>?>?
) {
    companion object Factory {
        fun create(ccfit: CloudConfigCtrl, method: Method): ServiceMethod {
            return RequestBuilder(ccfit, method).build()
        }
    }

    class RequestBuilder(private val ccfit: CloudConfigCtrl, private val method: Method) {


        private val annotations = method.annotations

        private val parameterAnnotations = method.parameterAnnotations

        /**
         * If reading the generic types throws, the empty array makes parseParameters skip parsing
         * and leave every handler slot null.
         */
        private val parameterTypes: Array<Type> = run {
            var parameterTypes: Array<Type> = arrayOf()
            try {
                parameterTypes = method.genericParameterTypes
            } catch (e: Exception) {
                // falls back to no parameter types
            }
            parameterTypes
        }

        private var parameterHandlers: Array<ParameterHandler<Any>?>? = null


        /**
         * Accepts only Map types whose Map supertype is parameterized with String keys; e.g.
         * HashMap<String, Int> passes, while a raw Map or Map<Int, String> throws a
         * parameterError. The value type is not checked.
         */
        private fun validateQueryMap(p: Int, type: Type) {
            validateParameterType(p, type)
            val rawType = rawClassOf(type)
            if (!Map::class.java.isAssignableFrom(rawType)) {
                throw parameterError(
                    method,
                    p,
                    "@QueryMap or @QueryLike parameter type must be Map."
                )
            }

            val mapType = Util.getSupertype(type, rawType, Map::class.java)
            if (mapType !is ParameterizedType) {
                throw parameterError(
                    method,
                    p,
                    "Map must include generic types (e.g., Map<String, String>)"
                )
            }
            val keyType = typeArgumentOf(0, mapType)
            if (String::class.java != keyType) {
                throw parameterError(
                    method,
                    p,
                    "@QueryMap or @QueryLike keys must be of type String: " + keyType
                )
            }
        }

        private fun parseParameters(nonull: Boolean) {
            val parameterCount = parameterAnnotations.size
            parameterHandlers = arrayOfNulls(parameterCount)
            var defaultHandler: ParameterHandler<Any>? = null
            for (i in 0 until parameterCount) {
                val handlers = parameterHandlers ?: continue
                if (parameterTypes.isNotEmpty()) {
                    val parameterHandler = parseParameter(i, parameterTypes[i], parameterAnnotations[i])
                    handlers[i] = parameterHandler
                    if (parameterHandler is ParameterHandler.DefaultHandler) {
                        defaultHandler?.let {
                            // Only one @Default parameter is allowed per method; a second one is
                            // reported here.
                            methodError(method, "unspport duplicate default annotation")
                        }
                        defaultHandler = parameterHandler
                    }
                }
            }
            if (nonull && defaultHandler == null) {
                methodError(method, "you must annotate at least one param with @Default if you want a default value")
            }
        }

        /**
         * Each annotation goes through parseParameterAnnotation and null results are ignored, so a
         * parameter with no recognized annotation, or with two, ends in a parameterError.
         */
        private fun parseParameter(
            p: Int,
            parameterType: Type,
            annotations: Array<Annotation>?
        ): ParameterHandler<Any> {
            var result: ParameterHandler<Any>? = null
            if (annotations?.iterator()?.hasNext() == true) {
                annotations.forEach {
                    val annotationAction = parseParameterAnnotation(p, parameterType, annotations, it)
                    if (annotationAction != null) {
                        if (result != null) {
                            throw parameterError(method, p, "Multiple annotations found, only one allowed.")
                        }
                        result = annotationAction
                    }
                }
            }
            if (result == null) {
                throw parameterError(method, p, "No annotation found.")
            }
            return result!!
        }

        private fun parseParameterAnnotation(
            p: Int,
            type: Type,
            annotations: Array<Annotation>,
            annotation: Annotation
        ): ParameterHandler<Any>? {
            // The four built-in annotations are handled here; any other is delegated to
            // CloudConfigCtrl, and a null from it counts as no annotation.
            when (annotation) {
                is Default -> {
                    validateParameterType(p, type)
                    return ParameterHandler.DefaultHandler(method, p)
                }
                is Field -> {
                    validateParameterType(p, type)
                    return ParameterHandler.FieldHandler(
                        method,
                        p,
                        annotation.fieldName
                    )
                }
                is QueryMap -> {
                    // @QueryMap and @QueryLike share the same Map validation and differ only in
                    // the handler created.
                    validateQueryMap(p, type)
                    return ParameterHandler.QueryMapHandler(
                        method,
                        p
                    )
                }
                is QueryLike -> {
                    validateQueryMap(p, type)
                    return ParameterHandler.QueryLikeHandler(method, p)
                }
                else -> {
                    return ccfit.createMethodHandler(
                        this.method,
                        p,
                        type,
                        annotations,
                        annotation
                    )
                }
            }
        }


        /*解析Key*/
        private fun parseConfigKey(): Pair<String, Boolean> {
            // configType stays -1 unless a @Key is seen, which sets it to 0; -1 later means the
            // type comes from the declaring class.
            var moduleId = ""
            var configType = -1
            var nonull = false

            annotations.forEach {
                when (it) {
                    is Key -> {
                        // A non-blank moduleId here means an earlier @Key already set it, so this
                        // one is a duplicate.
                        if (moduleId.isNotBlank()) {
                            methodError(method, "unsupport duplicate Key annotation")
                        }
                        moduleId = it.configId
                        nonull = it.nonull
                        configType = 0
                    }
                }
            }

            if (moduleId.isBlank()) {
                // The declaring class's config info is a pair of module id and config type; only
                // the id is used here.
                moduleId = ccfit.getConfigInfo(method.declaringClass).first
            }

            if (moduleId.isBlank()) {
                throw IllegalArgumentException("Key method annotation is required.")
            }

            val configTrace = ccfit.getConfigTrace(moduleId)

            // Reached only without @Key; e.g. class config info ("m", 2) yields moduleId "m" and
            // configType 2.
            if (configType == -1) {
                configType =ccfit.getConfigInfo(method.declaringClass).second
            }

            // A trace type of 0 counts as unset: a positive configType is copied in, otherwise 1
            // is stored and logged; e.g. with @Key, configType is 0, so an unset trace becomes 1.
            // A set trace that disagrees is only logged, never changed.
            if (configTrace.configType == 0) {//将ConfigType注解的type设置给cloudConfigCtrl
                if(configType >0){
                    configTrace.configType = configType
                }else{
                    configTrace.configType = 1
                    ccfit.logger.d(
                        "MethodParams",
                        "ConfigType类型未设置!....请检查Type类型参数设置! "
                    )
                }
            } else if (configTrace.configType != configType) {
                ccfit.logger.d(
                    "MethodParams",
                    "@Config注解设置Type与Trace中的type类型不一致" +
                            ".ConfigTrace configType：" + configTrace.configType + "  " + "Config configType：" + configType
                )
            }

            return Pair(moduleId, nonull)
        }

        private fun validateParameterType(p: Int, type: Type) {
            // Rejects any type containing a type variable or wildcard, e.g. List<T>.
            if (type.containsTypeVariable()) {
                throw parameterError(
                    method,
                    p,
                    "Parameter type must not include a type variable or wildcard: %s",
                    type
                )
            }
        }

        fun build(): ServiceMethod {
            val (moduleId, nonull) = parseConfigKey()
            parseParameters(nonull)
            // The ServiceMethod receives the builder's own handler array, which holds nulls when
            // the parameter types could not be read.
            return ServiceMethod(moduleId = moduleId, method = method, parameterHandlers = parameterHandlers)
        }
    }
}
