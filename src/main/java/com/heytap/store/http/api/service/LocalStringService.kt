/*
 * Declares one Retrofit endpoint that posts a multipart body to the translate path. Its
 * HttpMallResponse comes from base.core.bean, not the http.response.mall package.
 */
package com.heytap.store.http.api.service

import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.http.response.LocalResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LocalStringService {
    /**
     * Kotlin callers may omit the body, and DefaultRequestBody.defaultBody() is then sent as the
     * biz_content part.
     */
    @Multipart
    @POST("api/rest$LOCAL_STRING")
    fun getLocalString(@Part("biz_content") requestBody: RequestBody = DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<List<LocalResponse>>>

    companion object {
        const val LOCAL_STRING = "/mallapp/commmon/country/translate/get"
    }
}
