/*
 * Forwards each request unchanged after looking up the RetrofitService instance. Any exception
 * raised along the way is printed and rethrown.
 */
package app.interceptor2

import io.http.retrofit.RetrofitService

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * SessionCheckInterceptor
 * 读取多BaseUrl配置后直接放行请求
 */
class SessionCheckInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val bApp = RetrofitService.requireInstance()
            
            bApp.isSupportMultiBaseUrl()
            bApp.multiBaseUrlAdapter
            
            // The request is proceeded exactly as received; nothing is added to it.
            chain.proceed(chain.request())
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
