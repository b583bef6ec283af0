package com.heytap.httpdns.dns

import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsCallback
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.httpdns.env.ExtraKeys
import dns.Response
import http.interceptor.Interceptor
import logging.CloudLogger
import okhttp3.httpdns.IpInfo

/**
 * The HTTP DNS step of the lookup chain: a white-listed host is resolved through the vendor's
 * HTTP DNS ([DnsCombineLogic]), any other host through the all-network HTTP DNS when that is on
 * and the app's callback does not forbid it. A host forced to local DNS, or one neither resolves,
 * goes on down the chain (and so back to the local resolver).
 */
class DnsCombineInterceptor(
    private val dnsCombineLogic: DnsCombineLogic,
    private val logger: CloudLogger?,
    private val enableHttpDns: Boolean,
    private val enableAllnet: Boolean,
    private val extDnsCallback: AllnetHttpDnsCallback?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.getAttribute(ExtraKeys.forceLocalDnsKey()) == true) {
            return chain.proceed(request)
        }
        val host = request.url().host()
        val port = request.url().port()
        val ipList: List<IpInfo> = when {
            enableHttpDns && request.getAttribute(ExtraKeys.inWhiteListKey()) == true ->
                dnsCombineLogic.lookup(DnsIndex(host, port)).second
            enableAllnet && extDnsCallback?.forbidHttpdns(null, host, port, null) != true ->
                AllnetHttpDnsLogic.lookupHosts(host, "http://$host:${port ?: 80}", false).orEmpty()
            else -> emptyList()
        }
        if (ipList.isEmpty()) {
            logger?.debug(TAG, "no http dns ip for $host")
            return chain.proceed(request)
        }
        return Response.Builder(request).ipList(ipList.toMutableList()).code(100).build()
    }

    companion object {
        private const val TAG = "DnsCombineInterceptor"
    }
}
