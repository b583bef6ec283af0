/*
 * Appends query parameters from a subclass's getQueryParams to the request URL and proceeds. An
 * empty map forwards the request unchanged, and any exception is printed and rethrown.
 */
package app.interceptor2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * QueryParamInterceptor
 * 为URL添加查询参数
 */
abstract class QueryParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // 获取查询参数
            val queryParams: Map<String, Any> = getQueryParams(chain)
            
            if (queryParams.isEmpty()) {
                // 没有查询参数，直接继续请求
                chain.proceed(chain.request())
            } else {
                // 有查询参数，添加到URL
                val urlBuilder = chain.request().url
                    .newBuilder()
                
                // addQueryParameter encodes and appends while keeping existing parameters. For
                // example, /a?x=1 with {y: 2} becomes /a?x=1&y=2, and a duplicate name gets a
                // second entry.
                queryParams.forEach { (name, value) ->
                    urlBuilder.addQueryParameter(name, value.toString())
                }
                
                // Only the URL changes; newBuilder carries over the method, headers and body.
                val newRequest = chain.request()
                    .newBuilder()
                    .url(urlBuilder.build())
                    .build()
                
                chain.proceed(newRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * 由子类实现，返回要添加的查询参数
     */
    abstract fun getQueryParams(chain: Interceptor.Chain): Map<String, Any>
}
