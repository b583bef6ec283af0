/*
 * Converts the Resource from a delete-real-name request into a Resource whose data is the
 * JSON-converted response, for use with Transformations.map. Success with data becomes success
 * with converted data. Error keeps code and message, with converted data or null. Every other
 * status becomes loading.
 */
package com.platform.usercenter.verify.provider

import androidx.arch.core.util.Function

import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.ac.utils.JsonUtils
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean

internal object DeleteRealNameResultMapper :
    Function<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>, Resource<out Any>> {
    override fun apply(result: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Resource<out Any> {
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
                    // Also reached on success with null data, which is reported as loading rather
                    // than success.
                    Resource.loading("")
                }
            }
        } catch (e: Exception) {
            // Any exception while converting turns into an error with code -1.
            Resource.error(-1, "parse data is error", "")
        }
    }
}
