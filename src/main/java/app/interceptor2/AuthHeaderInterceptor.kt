/*
 * Supplies request headers through the shared HeaderInterceptor2 path: intercept hands off to
 * interceptWithHeaders, which calls getHeaders and adds whatever map it returns before proceeding.
 */
package app.interceptor2

import io.http.retrofit.RetrofitService

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * AuthHeaderInterceptor
 * 未启用多BaseUrl时不添加任何Header
 */
class AuthHeaderInterceptor : HeaderInterceptor2 {

    override fun getHeaders(chain: Interceptor.Chain): Map<String, Any> {
        val httpUrl = chain.request().url
        val bApp = RetrofitService.requireInstance()
        
        if (bApp.isSupportMultiBaseUrl()) {
            bApp.multiBaseUrlAdapter
            // 多BaseUrl模式下取得适配器后抛出空指针异常
            throw NullPointerException()
        }
        
        // An empty map makes interceptWithHeaders forward the original request untouched, so
        // single-base-URL mode adds no headers.
        return emptyMap()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return HeaderInterceptor2.Defaults.interceptWithHeaders(this, chain)
    }
}
