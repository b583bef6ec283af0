package com.heytap.nearx.cloudconfig.proxy

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Parses a parameter annotation of a heytap config service method into a parameter handler
 * (the heytap instance's form of cloudconfig.annotation.ParamAnnotationParser).
 */
interface ParamAnnotationParser {
    fun isSupport(annotation: Annotation): Boolean

    fun <T> parseParamAnnotationHandler(
        cloudConfigCtrl: CloudConfigCtrl,
        method: Method,
        position: Int,
        genericParameterType: Type,
        parameterAnnotations: Array<Annotation>,
        annotation: Annotation
    ): ParameterHandler<T>
}
