/*
 * Sends HTTP queries to DNS servers and tries candidate server addresses in turn until the
 * request's validator accepts the mapped result. resolve gets its candidates from
 * DnsServerHostGet. It tries weighted picks from the server host list first, then the fallback
 * host, then each retry IP combined with the fallback host's scheme. Every attempt goes through
 * requestHost, which builds the URL and headers and wraps either the reply or the exception in a
 * ServerResponse. Each reply's TAP-GSLB-KEY header is stored in deviceResource.gslbKey, and later
 * requests that do not add the TAP-GSLB header send that key back.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.util.WeightedPicker
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.nearx.net.NetRequest
import com.heytap.nearx.net.NetResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import logging.CloudLogger as Logger
import parser.UrlParser
import weight.IRequestHandler
import weight.PackageProvider
import trace.AppTrace
import url.UrlBuilder
import java.io.IOException

class DnsServerClient(
    private val env: DnsEnv,
    private val logger: Logger?,
    private val appTrace: AppTrace?,
    private val hostContainer: DnsServerHostGet,
    private val deviceResource: DeviceResource
) {


    /**
     * @param reqHost http request host
     * @param headerHost it not null will be used as host param in http request header
     */
    private fun <RESULT> requestHost(
        reqHost: String,
        headerHost: String?,
        request: DnsRequest<RESULT>
    ): ServerResponse {
        // 请求路径
        val url = reqHost + request.path
        // request.path is appended directly to reqHost, so reqHost must be just a scheme and
        // authority, as built by resolveHostPair or supplied as the fallback host.
        val urlBuilder = UrlBuilder.create(url)
        // 请求参数
        for ((k, v) in request.param) {
            urlBuilder.addParam(k, v)
        }
        val httpUrl = urlBuilder.build()
        val headersBuilder = NetRequest.Builder()
            .url(httpUrl)


        // The domain branch of resolveHostPair passes "" here, so no Host header is added for it.
        if (!headerHost.isNullOrEmpty()) {
            headersBuilder.addHeader("Host", headerHost)
        }

        headersBuilder.addHeader("Connection", "Close")

        HostConfig.GslbHeader.let {
            headersBuilder.addHeader(it.key, it.value)
        }

        HeyCenter.getService(PackageProvider::class.java)!!.let {
            val packageName = it.packageName()
            headersBuilder.addHeader("Package-Name", packageName)
        }

        // The TAP-GSLB value is computed for this reqHost; otherwise the key saved from the
        // previous response is sent.
        if (request.addTapGlsbHeader) {
            headersBuilder.addHeader("TAP-GSLB", deviceResource.gslbHeaderValue(reqHost))
        } else {
            headersBuilder.addHeader("TAP-GSLB-KEY", deviceResource.gslbKey)
        }

        // 请求头
        for ((k, v) in request.header) {
            headersBuilder.addHeader(k, v)
        }

        headersBuilder.setTimeout(2000, 2000, 2000)

        logger?.log(
            TAG,
            "request dns server: ${urlBuilder.build()} ,header:${headersBuilder.headers()}, hostInHeader:$headerHost, fast:true"
        )

        var response: ServerResponse
        try {
            // Any exception, including the IOException declared by sendRequest, becomes a failed
            // ServerResponse, so resolve always gets a response and moves on to the next
            // candidate.
            headersBuilder.build().sendRequest().apply {

                // 填充返回header的gslb-key 供下次使用
                val gslbKey = this?.headers?.get("TAP-GSLB-KEY")
                // This is assigned even when the header is absent, so a reply without it replaces
                // the stored key with null.
                deviceResource.gslbKey = gslbKey

                response = ServerResponse.create(
                    TAG,
                    httpUrl,
                    this,
                    request.checkSign,
                    env,
                    logger
                )
            }
        } catch (e: Exception) {
            logger?.log(TAG, "dns server failed $e")
            response = ServerResponse(null, false, null, e.toString())
        }


        return response
    }

    /**
     * Only a result the validator accepts is returned early; a missing validator counts as
     * invalid, so every stage is then tried.
     */
    fun <RESULT> resolve(request: DnsRequest<RESULT>): RESULT? {
        // 是否用携带的ips
        val ipList = hostContainer.getServerHostList().toMutableList()

        if (ipList.isNotEmpty()) {
            while (ipList.size > 0) {
                // 权重算法
                val hostInfo = WeightedPicker.pickWeighted(ipList)!!

                // Removing the pick before resolving means each host is tried at most once and the
                // loop ends; hosts with no pair are skipped.
                ipList.remove(hostInfo)
                val pair = hostContainer.resolveHostPair(hostInfo) ?: continue

                val sr = requestHost(pair.first, pair.second, request)

                val result = request.resultMapper?.invoke(sr)

                val valid = request.validator?.invoke(result) ?: false
                if (valid) return result
            }
        }
        // Results from the loop above are not kept, so if neither later stage runs, null is
        // returned.
        var result: RESULT? = null
        // 使用域名重新请求
        val lastHost = hostContainer.getFallbackHost()
        if (lastHost.isNotEmpty()) {
            logger?.log(
                TAG,
                "get $lastHost ip info is null and retry use domain "
            )
            val sr = requestHost(lastHost, null, request)

            result = request.resultMapper?.invoke(sr)

            val valid = request.validator?.invoke(result) ?: false
            if (valid) return result
        }

        // 使用重试ip列表
        val ips = hostContainer.getRetryIpList()
        if (ips.isNotEmpty()) {
            ips.forEach {

                if (it.isNullOrEmpty()) return@forEach

                val httpUrl = HeyCenter.getService(UrlParser::class.java)?.parse(lastHost) ?: return@forEach
                val hotHost = "${httpUrl.scheme}://$it"
                val sr = requestHost(hotHost, httpUrl.host, request)

                result = request.resultMapper?.invoke(sr)

                val valid = request.validator?.invoke(result) ?: false
                if (valid) return result
            }
        }

        // This is the last mapped result tried, even when the validator rejected it.
        return result
    }


    //be aware of public api
    @Throws(IOException::class)
    fun NetRequest.sendRequest(): NetResponse? {
        var response: NetResponse? = null
        // The cast throws when no IRequestHandler is registered.
        val requestHandle = HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        // When the trace interceptor yields null, the request is passed to doRequest directly.
        if (appTrace != null) {
            val traceResp =
                appTrace.interceptor(this, "GET") {
                    requestHandle.doRequest(this@sendRequest)
                }
            if (traceResp != null) {
                response = traceResp
                return response
            }
        }
        response = requestHandle.doRequest(this)
        return response
    }

    companion object {
        private const val TAG = "DnsServerHost.Client"
    }
}
