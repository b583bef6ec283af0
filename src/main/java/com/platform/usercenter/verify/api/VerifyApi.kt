/*
 * Declares Retrofit POST endpoints for querying, deleting and submitting real-name data. Each
 * returns LiveData wrapping a NetworkResource, which needs a LiveData call adapter registered on
 * the Retrofit instance. The paths have no leading slash, so they resolve against the base URL's
 * path.
 */
package com.platform.usercenter.verify.api

import androidx.lifecycle.LiveData

import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError
import com.platform.usercenter.basic.core.mvvm.NetworkResource
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean

import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyApi {
    /**
     * A null bean is allowed by the signature.
     */
    @POST("real-name/query")
    fun checkRealNameVerifyStatus(@Body bean : CheckUserVerifyStatusBean.Request?): LiveData<NetworkResource<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>>

    /**
     * The response holds either a delete result or captcha error data, typed separately.
     */
    @POST("real-name/delete")
    fun deleteRealNameInfo(@Body bean: DeleteVerifyRealNameBean.Request): LiveData<NetworkResource<CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>>>

    /**
     * The body is nullable, and the result pairs a verification response with its own error data
     * type.
     */
    @POST("v5.9/real-name/verify")
    fun verifyWithNameCard(@Body bean: VerifyRealNameBean.Request?): LiveData<NetworkResource<CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>>>
}
