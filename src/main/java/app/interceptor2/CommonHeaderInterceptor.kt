/*
 * Adds the global headers held by the RetrofitService instance to every request through
 * interceptWithHeaders, which skips rebuilding the request when that map is empty.
 */
package app.interceptor2

import io.http.retrofit.RetrofitService

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * CommonHeaderInterceptor
 * 添加通用Header
 */
open class CommonHeaderInterceptor : HeaderInterceptor2 {

    override fun getHeaders(chain: Interceptor.Chain): Map<String, Any> {
        return RetrofitService.requireInstance().getGlobalHeaders()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return HeaderInterceptor2.Defaults.interceptWithHeaders(this, chain)
    }
}
