/*
 * Requests an access token by POSTing multipart parts to the relative path oauth/token. Each map
 * entry becomes one part, named by its key.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.response.alita.TokenResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface AuthorizationService {

    /**
     * Unlike the router calls, the reply is parsed straight into TokenResponse with no
     * HttpMallResponse wrapper.
     */
    @Multipart
    @POST(ACCESS_TOKEN)
    fun getAccessToken(
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<TokenResponse>

    companion object {

        /** API 获取AccessToken */
        const val ACCESS_TOKEN = "oauth/token"
    }
}
