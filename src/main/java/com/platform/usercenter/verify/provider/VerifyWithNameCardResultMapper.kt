/*
 * Converts the Resource from a name-and-ID-card verification into a Resource carrying the
 * JSON-converted response, for use with Transformations.map. Success with data becomes success
 * with converted data. Error keeps code and message, with converted data or null. Every other
 * status becomes loading.
 */
package com.platform.usercenter.verify.provider

import androidx.arch.core.util.Function

import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.ac.utils.JsonUtils
import com.platform.usercenter.verify.data.request.VerifyRealNameBean

internal object VerifyWithNameCardResultMapper :
    Function<Resource<VerifyRealNameBean.AuthWithNameCardRes>, Resource<out Any>> {
    override fun apply(result: Resource<VerifyRealNameBean.AuthWithNameCardRes>): Resource<out Any> {
        return try {
            when {
                Resource.isSuccess(result.status) && result.data != null -> {
                    Resource.success(JsonUtils.convert(result.data!!))
                }
                Resource.isError(result.status) -> {
                    Resource.error(
                        result.code,
                        result.message,
                        if (result.data == null) null else JsonUtils.convert(
                            result.data!!
                        )
                    )
                }
                else -> {
                    // Covers success with null data as well, which comes out as loading.
                    Resource.loading("")
                }
            }
        } catch (e: Exception) {
            // A failed conversion yields an error with code -1.
            Resource.error(-1, "parse data is error", "")
        }
    }
}
