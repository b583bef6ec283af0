/*
 * Defines how one annotation on a method parameter is turned into a ParameterHandler. isSupport
 * tells whether an implementation handles a given annotation. parseParamAnnotationHandler then
 * builds a handler typed by T from the reflective method and the parameter's details.
 */
package cloudconfig.annotation

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.proxy.ParameterHandler
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 *  @Description: Parses a method parameter's annotation into a parameter handler
 */
interface ParamAnnotationParser {
    fun isSupport(annotation: Annotation): Boolean

    /**
     * Gets the parameter's position, its generic type and all of its annotations, together with
     * the single annotation being parsed.
     */
    fun <T> parseParamAnnotationHandler(
        cloudConfigCtrl: CloudConfigCtrl,
        method: Method,
        position: Int,
        genericParameterType: Type,
        parameterAnnotations: Array<Annotation>,
        annotation: Annotation
    )
            : ParameterHandler<T>
}
