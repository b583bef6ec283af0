/*
 * Hook for rewriting request headers per URL and observing response headers; HeaderInterceptorImpl
 * implements it by delegating to HeyCenter's interceptors.
 */
package com.heytap.httpdns.webkit.extension.api

import java.net.MalformedURLException

interface HeaderInterceptor2 {
    /**
     * 动态返回请求的HEADER头.
     * @url 现在访问的URL
     */
    fun handlerRequestHeader(url: String, oldHeader: Map<String, String>): Map<String, String>

    /**
     * 处理响应头，每次进来一个响应都会调一次
     * @url 请求完成的URL
     */
    @Throws(MalformedURLException::class)
    fun handleResponseHeader(url: String, rspHeader: Map<String, String>)
}
