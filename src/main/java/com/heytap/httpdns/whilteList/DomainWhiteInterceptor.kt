/*
 * Tags each request with DNS hints for later interceptors, then always passes it on. A host
 * flagged for forced local DNS gets only that attribute and skips the white-list lookup. Every
 * other request carries an in-white-list boolean, whether it is true or false.
 */
package com.heytap.httpdns.whilteList

import logging.CloudLogger
import com.heytap.httpdns.env.ExtraKeys
import dns.Response
import http.interceptor.Interceptor
import http.interceptor.TypedInterceptor

internal class DomainWhiteInterceptor(
    private val whiteDnsLogic: DomainWhiteLogic,
    private val logger: CloudLogger?
) : TypedInterceptor {

    companion object {
        private const val TAG = "DomainWhiteInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url().host()
        val forceLocalDns = whiteDnsLogic.isForceLocalDns(host)
        if (forceLocalDns) {
            request.putAttribute(ExtraKeys.forceLocalDnsKey(), forceLocalDns)
            logger?.debug(TAG, "force local dns :$host")
            return chain.proceed(request)
        }
        // The lookup can start a background white-list pull, so it runs only for hosts not forced
        // to local DNS.
        val inWhiteList = whiteDnsLogic.isInWhiteList(host)
        request.putAttribute(ExtraKeys.inWhiteListKey(), inWhiteList)
        if (!inWhiteList) {
            logger?.debug(TAG, ":$host not in white list")
        }
        return chain.proceed(request)
    }

}
