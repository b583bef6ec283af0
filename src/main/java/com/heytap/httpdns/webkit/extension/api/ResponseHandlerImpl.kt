/*
 * Classifies each response as a success or a failure. It reports the result, with host, port and
 * IP, to DnsStatusManager only while DeviceInfo2 reports a connected network.
 */
package com.heytap.httpdns.webkit.extension.api

import android.net.Uri
import com.heytap.common.util.stringOrEmpty
import com.heytap.nearx.taphttp.core.HeyCenter
import parser.UrlParser
import weight.DeviceInfo2
import weight.DnsStatusManager

class ResponseHandlerImpl(private val heyCenter: HeyCenter) : ResponseHandler {
    private val logger by lazy { heyCenter.logger }

    override fun markResponse(
        url: String,
        ip: String,
        rspCode: Int,
        rspHeader: Map<String, String>
    ) {
        logger.i("ResponseHandlerNearX", "url: $url, ip: $ip, rspCode: $rspCode")

        val deviceInfo = heyCenter.getComponent(DeviceInfo2::class.java)

        val statusDispatcher = heyCenter.getComponent(DnsStatusManager::class.java)

        // Only 399 and 501 through 504 count as failures. Every other code, including 4xx and 500,
        // counts as success.
        val isSuccess = when (rspCode) {
            399 -> {
                false
            }
            //网络错误码黑名单列表
            501, 502, 503, 504 -> {
                false
            }
            else -> {
                true
            }
        }

        // The port stays null when UrlParser cannot parse the URL.
        var port : Int? = null

        val parsedUrl = UrlParser().parse(url)
        if (parsedUrl != null) {
            port = parsedUrl.port
        }

        // The result is dropped when either component is missing or the device is offline, so
        // failures seen while offline never reach markResponseResult.
        if (deviceInfo?.isConnectNet() == true) {
            statusDispatcher?.let {
                val host = Uri.parse(url).host
                it.markResponseResult(host.stringOrEmpty(), port, ip, isSuccess, "rsp code $rspCode")
            }
        }

    }

}
