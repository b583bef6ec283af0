/*
 * Appends the RetrofitService instance's global parameters to each request URL through the
 * QueryParamInterceptor base class.
 */
package app.interceptor2

import io.http.retrofit.RetrofitService

import okhttp3.Interceptor

/**
 * CommonQueryInterceptor
 * 添加通用查询参数
 */
class CommonQueryInterceptor : QueryParamInterceptor() {

    override fun getQueryParams(chain: Interceptor.Chain): Map<String, Any> {
        return RetrofitService.requireInstance().getGlobalParameters()
    }
}
