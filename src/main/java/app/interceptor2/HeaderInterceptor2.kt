/*
 * Lets an interceptor supply headers through getHeaders, while Defaults.interceptWithHeaders
 * copies them onto the request and proceeds. Implementers route their intercept to that function.
 */
package app.interceptor2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * HeaderInterceptor2
 * 动态添加Header的拦截器
 */
interface HeaderInterceptor2 : Interceptor {

    object Defaults {
        @Throws(IOException::class)
        fun interceptWithHeaders(
            headerInterceptor: HeaderInterceptor2,
            chain: Interceptor.Chain
        ): Response {
            return try {
                // 获取Header参数
                val headers = headerInterceptor.getHeaders(chain)

                // An empty map skips the builder and forwards the original request object.
                val newRequest = if (headers.isEmpty()) {
                    // 没有Header参数，直接继续请求
                    chain.request()
                } else {
                    // 有Header参数，添加到请求
                    val requestBuilder = chain.request().newBuilder()
                    // addHeader appends rather than replaces, so a name already on the request
                    // ends up with two values. Each value is converted with toString, e.g. 3
                    // becomes "3".
                    headers.forEach { (name, value) ->
                        requestBuilder.addHeader(name, value.toString())
                    }
                    requestBuilder.build()
                }

                chain.proceed(newRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    /**
     * 获取要添加的Header参数
     */
    fun getHeaders(chain: Interceptor.Chain): Map<String, Any>
}
