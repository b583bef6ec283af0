package com.heytap.nearx.cloudconfig.impl

import android.content.Context
import annotation.CountryCode
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.proxy.ParamAnnotationParser
import com.heytap.nearx.cloudconfig.proxy.ParameterHandler
import logging.CloudLogger
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale

/** The country code the heytap cloud config hosts are chosen by. */
object CountryCodeHandler {
    /** The country of the app's current locale, upper case ("" when the locale has none). */
    fun readCountryCode(context: Context, logger: CloudLogger): String {
        val code = (context.resources.configuration.locales[0]?.country ?: Locale.getDefault().country)
            .uppercase(Locale.ROOT)
        logger.debug("CountryCode", "country code is $code")
        return code
    }

    /**
     * The parser of [CountryCode] parameters: the argument goes into the query's ext info under the
     * annotation's fieldName ("countryCode", "areaHost"), where [DynamicHostAdapter] reads it.
     */
    fun annotationParser(): ParamAnnotationParser = object : ParamAnnotationParser {
        override fun isSupport(annotation: Annotation): Boolean = annotation is CountryCode

        override fun <T> parseParamAnnotationHandler(
            cloudConfigCtrl: CloudConfigCtrl,
            method: Method,
            position: Int,
            genericParameterType: Type,
            parameterAnnotations: Array<Annotation>,
            annotation: Annotation
        ): ParameterHandler<T> {
            val fieldName = (annotation as CountryCode).fieldName
            return object : ParameterHandler<T>() {
                override fun handle(queryParams: EntityQueryParams, value: T?) {
                    queryParams.putExtInfo(fieldName, value)
                }
            }
        }
    }
}
