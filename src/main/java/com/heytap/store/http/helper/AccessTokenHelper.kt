package com.heytap.store.http.helper

import app.network.RetrofitManager
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.response.alita.TokenResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's access token to the store API (OAuth client-credentials grant): fetched from oauth/token, kept in
 * memory and in the data store with the time it was fetched, and valid for its expires_in seconds.
 */
class AccessTokenHelper private constructor() {
    private var token: TokenResponse? = EasyDataStore.getObject(TOKEN_KEY, TokenResponse::class.java)
    private var fetchedAt: Long = EasyDataStore.getLongData(FETCHED_AT_KEY, 0L)

    private fun params(): Map<String, RequestBody> = mapOf(
        "client_id" to AppEnvironment.CLIENT_ID.toRequestBody(),
        "grant_type" to "client_credentials".toRequestBody(),
        "client_secret" to AppEnvironment.CLIENT_SE.toRequestBody(),
    )

    /** Asks the server for a new token and keeps it; a failed request leaves the kept one in place. */
    fun fetchAccessToken(): Observable<TokenResponse> =
        RetrofitManager.create(StoreService::class.java).getAccessToken(params()).doOnNext { keep(it) }

    fun requestToken(): Observable<TokenResponse> = fetchAccessToken()

    fun refresh(): Observable<TokenResponse> = fetchAccessToken()

    /** The kept token while it is valid, else a newly fetched one. */
    fun getAccessToken(): Observable<TokenResponse> {
        val kept = token
        return if (kept != null && isAccessTokenValid()) Observable.just(kept) else fetchAccessToken()
    }

    private fun keep(response: TokenResponse) {
        token = response
        fetchedAt = System.currentTimeMillis()
        EasyDataStore.putObject(TOKEN_KEY, response)
        EasyDataStore.putLongData(FETCHED_AT_KEY, fetchedAt)
    }

    companion object {
        private const val TOKEN_KEY = "cache_access_token_key"
        private const val FETCHED_AT_KEY = "cache_access_token_time"

        private val INSTANCE: AccessTokenHelper by lazy { AccessTokenHelper() }

        @JvmStatic
        fun getInstance(): AccessTokenHelper = INSTANCE

        @JvmStatic
        fun instance(): AccessTokenHelper = INSTANCE

        @JvmStatic
        fun get(): AccessTokenHelper = INSTANCE

        /** The kept token, empty before the first fetch. */
        val accessToken: String
            get() = INSTANCE.token?.accessToken ?: ""

        @JvmStatic
        fun getToken(): String = accessToken

        @JvmStatic
        fun hasAccessToken(): Boolean = accessToken.isNotEmpty()

        /** Whether the kept token's lifetime (expires_in seconds from its fetch) is over. */
        @JvmStatic
        fun isTokenExpired(): Boolean =
            System.currentTimeMillis() >= INSTANCE.fetchedAt + (INSTANCE.token?.expiresIn ?: 0L) * 1000

        @JvmStatic
        fun isExpired(): Boolean = isTokenExpired()

        @JvmStatic
        fun isAccessTokenValid(): Boolean = hasAccessToken() && !isTokenExpired()

        @JvmStatic
        fun isTokenInvalid(): Boolean = !isAccessTokenValid()
    }
}
