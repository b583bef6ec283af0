/*
 * Plugs into QueryParamInterceptor, whose intercept calls getQueryParams and appends the returned
 * pairs to the request URL.
 */
package app.interceptor2

import io.http.retrofit.RetrofitService

import okhttp3.Interceptor

/**
 * AuthQueryInterceptor
 * 未启用多BaseUrl时不添加任何参数
 */
class AuthQueryInterceptor : QueryParamInterceptor() {

    override fun getQueryParams(chain: Interceptor.Chain): Map<String, Any> {
        val httpUrl = chain.request().url
        val bApp = RetrofitService.requireInstance()
        
        if (bApp.isSupportMultiBaseUrl()) {
            bApp.multiBaseUrlAdapter
            // 多BaseUrl模式下取得适配器后抛出空指针异常
            throw NullPointerException()
        }
        
        // An empty map lets the base class proceed with the request unchanged.
        return emptyMap()
    }
}
