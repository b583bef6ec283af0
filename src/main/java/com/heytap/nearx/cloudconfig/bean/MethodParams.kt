package com.heytap.nearx.cloudconfig.bean

import cloudconfig.annotation.FieldNameParam
import cloudconfig.annotation.MethodConfig
import cloudconfig.annotation.ParamFlag
import cloudconfig.annotation.ParamMarker
import cloudconfig.annotation.ParamTag
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.proxy.ParameterHandler
import java.lang.reflect.Method

/**
 * What a heytap config service method queries: its config (module) id and one handler per
 * parameter (@ParamFlag the default value, @FieldNameParam one field, @ParamMarker / @ParamTag
 * maps matched exactly / with LIKE, other annotations through the instance's annotation parsers).
 */
class MethodParams private constructor(
    val moduleId: String,
    val parameterHandlers: Array<ParameterHandler<Any>?>?
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun create(cloudConfigCtrl: CloudConfigCtrl, method: Method): MethodParams {
            val key = method.getAnnotation(MethodConfig::class.java)
            val (configId, configType) = cloudConfigCtrl.configInfo(method.declaringClass)
            val moduleId = key?.configId?.takeIf { it.isNotBlank() } ?: configId
            require(moduleId.isNotBlank()) { "$method: the config code is required (@MethodConfig or @CloudConfig)." }
            val trace = cloudConfigCtrl.getConfigTrace(moduleId)
            if (trace.configType == 0) trace.configType = if (configType > 0) configType else 1
            val types = method.genericParameterTypes
            val handlers = arrayOfNulls<ParameterHandler<Any>>(types.size)
            method.parameterAnnotations.forEachIndexed { p, annotations ->
                handlers[p] = annotations.firstNotNullOfOrNull { annotation ->
                    when (annotation) {
                        is ParamFlag -> ParameterHandler.DefaultHandler()
                        is FieldNameParam -> ParameterHandler.FieldHandler(annotation.fieldName)
                        is ParamMarker -> ParameterHandler.QueryMapHandler(false)
                        is ParamTag -> ParameterHandler.QueryMapHandler(true)
                        else -> cloudConfigCtrl.getProxyAnnotationHandler<Any>(method, p, types[p], annotations, annotation)
                    }
                } ?: throw IllegalArgumentException("$method: parameter #${p + 1} has no annotation.")
            }
            if (key?.nonull == true && handlers.none { it is ParameterHandler.DefaultHandler }) {
                throw IllegalArgumentException("$method: annotate one parameter with @ParamFlag for the default value.")
            }
            return MethodParams(moduleId, handlers)
        }
    }
}
