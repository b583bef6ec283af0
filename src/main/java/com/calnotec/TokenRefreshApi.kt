/*
 * Retrofit declaration of the token refresh call: a POST to api/token/refresh, resolved against
 * the base URL, sending caller-supplied headers and a RefreshTokenRequest body and returning a
 * Call of CoreResponse of AcRefreshTokenResponse.
 */
package com.calnotec

import com.platform.account.net.netrequest.annotation.NoDynamicHost
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.account.ams.apis.beans.AcRefreshTokenResponse
import com.platform.usercenter.account.ams.apis.beans.RefreshTokenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TokenRefreshApi {

    @NoDynamicHost
    @POST("api/token/refresh")
    fun refreshToken(@HeaderMap headers: MutableMap<String, String>, @Body refreshBean: RefreshTokenRequest): Call<CoreResponse<AcRefreshTokenResponse>>

}
