/*
 * Bridges HeaderInterceptor2 to HeyCenter's registered header interceptors. Response headers are
 * offered to every response interceptor, and request headers are merged from every request
 * interceptor in list order.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.nearx.taphttp.core.HeyCenter
import java.net.MalformedURLException

class HeaderInterceptorImpl(private val heyCenter: HeyCenter) : HeaderInterceptor2 {

    private val logger by lazy { heyCenter.logger }

    @Throws(MalformedURLException::class)
    override fun handleResponseHeader(url: String, rspHeader: Map<String, String>) {
        for (interceptor in heyCenter.responseHeaderInterceptors) {
            // Each interceptor reads headers through this lookup lambda, so a key missing from
            // rspHeader yields null.
            interceptor.handleRspHeader(url) {
                rspHeader[it]
            }
        }
    }

    override fun handlerRequestHeader(
        url: String,
        oldHeader: Map<String, String>
    ): Map<String, String> {
        val interceptors = heyCenter.requestHeaderInterceptors

        if (interceptors.isNullOrEmpty()) {
            logger.i("HeaderInterceptorNearX", "No request header interceptor")
            // Returns the caller's map itself, not a copy, when no interceptor is registered.
            return oldHeader
        }

        logger.i("HeaderInterceptorNearX", "old header size: ${oldHeader.size}")

        // Working on a copy leaves oldHeader unchanged.
        val newHeader = mutableMapOf<String, String>()
        newHeader.putAll(oldHeader)

        interceptors.forEach { interceptor ->
            interceptor.addRequestHeader(url).forEach {
                // An empty value removes the key, and later interceptors override earlier ones.
                // For example, if A sets X=1 and then B sets X to "", X is removed from the
                // result.
                if (it.value.isEmpty()) {
                    newHeader.remove(it.key)
                } else {
                    newHeader.put(it.key, it.value)
                }
            }
        }

        logger.i("HeaderInterceptorNearX", "new header size: ${newHeader.size}")
        return newHeader
    }


}
