/*
 * Obtains a client-credentials access token, keeps it in memory in a lazily created singleton and
 * persists it through SharedPreHelper. On creation the last saved token is restored, and
 * fetchAccessToken replaces it and records the fetch time; the companion's accessToken and
 * isTokenExpired read that state.
 */
package com.heytap.mall.http.helper

import com.heytap.store.AppEnvironment
import com.heytap.mall.http.api.impl.AuthorizationServiceImpl
import com.heytap.mall.http.response.alita.TokenResponse
import com.heytap.mall.util.rx.RxTransformers
import io.galvafen.cache.sp.SharedPreHelper
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

/**
 * requested access token helper
 */
class AccessTokenHelper private constructor() {
    /**
     * 缓存当前获取到的AccessToken
     */
    private var _AccessToken: String = ""

    /**
     * 缓存当前获取到的accessToken 失效时间
     */
    private var expiresIn: Long = 0L

    /**
     * Time at which the current token was fetched; 0 when restored from cache, so it counts as expired.
     */
    private var fetchedAt: Long = 0L

    /**
     * A restored token leaves fetchedAt at 0, so isTokenExpired reports true until the next fetch,
     * while accessToken still returns the restored value.
     */
    init {
        loadCachedToken()?.let {
            _AccessToken = it.accessToken ?: ""
            expiresIn = it.expiresIn
        }
    }

    /**
     * Form parts for the token request: client_id and client_secret come from AppEnvironment, with
     * the fixed grant_type client_credentials.
     */
    private fun buildParams(): HashMap<String, RequestBody> {
        return HashMap<String, RequestBody>().apply {
            put("client_id", AppEnvironment.CLIENT_ID.toRequestBody())
            put("grant_type", "client_credentials".toRequestBody())
            put("client_secret", AppEnvironment.CLIENT_SE.toRequestBody())
        }
    }

    /**
     * 获取请求的AccessToken 并缓存
     */
    fun fetchAccessToken(): Observable<TokenResponse> {
        // Nothing is stored until the Observable is subscribed; each emitted response that passes
        // handleResponse overwrites the token, expiry and fetch time and saves it, while an error
        // leaves the old state in place.
        return (AuthorizationServiceImpl.get()).getAccessToken(buildParams())
            .compose(RxTransformers.handleResponse()).doOnNext { response ->
                _AccessToken = response.accessToken ?: ""
                expiresIn = response.expiresIn
                fetchedAt = System.currentTimeMillis()
                cacheToken(response)
            }
    }

    private fun cacheToken(response: TokenResponse) {
        SharedPreHelper.putObject("cache_access_token_key", response)
    }

    private fun loadCachedToken(): TokenResponse? {
        return SharedPreHelper.getObject("cache_access_token_key", TokenResponse::class.java)
    }

    companion object {
        private val INSTANCE: AccessTokenHelper by lazy { AccessTokenHelper() }

        /**
         * @return AccessTokenHelper instance
         */
        val instance: AccessTokenHelper
            get() = INSTANCE

        /**
         * 是否token已过期
         *
         * @return return true->expire，return false, otherwise
         */
        fun isTokenExpired(): Boolean {
            // expiresIn is taken as seconds: fetched at T with expiresIn 7200, the token counts as
            // expired from T + 7,200,000 ms onward.
            val tokenExpired: Long = instance.fetchedAt + instance.expiresIn * 1000
            return System.currentTimeMillis() >= tokenExpired
        }

        /**
         * cached access token, refreshed by [AccessTokenHelper.fetchAccessToken].
         *
         * @return accessToken content
         */
        @JvmStatic
        val accessToken: String
            get() = instance._AccessToken
    }
}
