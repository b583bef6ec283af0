/*
 * Declares the Retrofit call that fetches the support page layout as an RxJava Observable, posting
 * one multipart part named biz_content and parsing the reply as HttpMallResponse of
 * SupportLayoutResponse.
 */
package com.heytap.store.support.api

import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.support.api.response.SupportLayoutResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SupportService {
    @Multipart
    @POST("api/rest${SUPPORT_LAYOUT_FETCH}")
    fun getSupportLayoutFetch(
        @Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<SupportLayoutResponse>>

    companion object {
        // Appended after api/rest, so the request path is api/rest/mall/support/layout/fetch.
        const val SUPPORT_LAYOUT_FETCH = "/mall/support/layout/fetch"
    }
}
