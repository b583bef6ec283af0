/*
 * Declares two unrelated calls: a multipart POST to api/router for the splash payload, and a plain
 * GET whose URL comes entirely from its @Url argument.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.splash.SplashInfoResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import com.heytap.mall.http.helper.RequestBodyHelper

interface SplashService {
    companion object {
        const val SPLASH_INFO = "mall.openscreen.info.query"
    }

    @Multipart
    @POST("api/router")
    fun getSplashInfo(
        @Part("method") method: RequestBody = SPLASH_INFO.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<SplashInfoResponse>>

    @GET()
    fun getLocalString(
        @Url url: String = "https://static.mall.example/cms-json/AppLocalString.json",
        @Query("v") timeMillis: Long,
    ): Observable<Any>

}
