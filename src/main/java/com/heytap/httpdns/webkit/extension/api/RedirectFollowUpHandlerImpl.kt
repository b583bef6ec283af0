/*
 * Turns redirect response codes into follow-up requests. A 399 asks for a retry, optionally pinned
 * to one IP picked from the TAP-RETRY-IP header. A 389 records the host through
 * DnsStatusManager.saveWhiteList and then retries with no extra headers and an empty IP. Any other
 * code, or a URL without a host, gives null.
 */
package com.heytap.httpdns.webkit.extension.api

import android.net.Uri
import com.heytap.common.util.WeightedPicker
import com.heytap.common.util.isIpAddress
import com.heytap.common.util.stringOrEmpty
import com.heytap.nearx.taphttp.core.HeyCenter
import weight.DnsStatusManager

class RedirectFollowUpHandlerImpl(private val heyCenter: HeyCenter) : RedirectFollowUpHandler {

    private val logger by lazy { heyCenter.logger }

    /**
     * Returns null for a null or empty header, or when no comma-separated entry is an IP literal.
     * Otherwise it returns one entry chosen by WeightedPicker.nextIndex over the list size.
     */
    private fun parseRetryIp(ipHeaderValue: String?): String? {
        if (ipHeaderValue.isNullOrEmpty()) {
            return null
        }
        val ipList = ipHeaderValue.split(",")
            .filter { isIpAddress(it) && it.trim().isNotEmpty() }
            .toList()
        if (ipList.isEmpty()) return null
        return ipList[WeightedPicker.nextIndex(ipList.size)]
    }

    override fun redirect(
        url: String,
        rspCode: Int,
        rspHeader: Map<String, String>
    ): RedirectRequest? {
        // This may be null; the 389 branch then skips the whitelist save but still returns a
        // request.
        val statusDispatcher = heyCenter.getComponent(DnsStatusManager::class.java)

        val parsedUrl = Uri.parse(url)

        val host = parsedUrl.host

        if (host.isNullOrEmpty()) {
            logger.d("RedirectFollowUpHandlerNearX", "Parsed host is null")
            return null
        }

        return when (rspCode) {
            399 -> {
                // 解析需要重试的IP列表
                val retryIp = parseRetryIp(rspHeader["TAP-RETRY-IP"])

                // 附加HEADER
                val attachHeader = mutableMapOf<String, String>()
                if (!retryIp.isNullOrEmpty()) {
                    attachHeader["TAP-RETRY-IP"] = retryIp
                }
                // MAX-RETRY is set on every 399 follow-up, even when no retry IP was found and
                // TAP-RETRY-IP is left out.
                attachHeader["MAX-RETRY"] = "TRUE"

                RedirectRequest(
                    url = url,
                    attachHeader = attachHeader,
                    ip = retryIp.stringOrEmpty()
                )
            }
            389 -> {
                statusDispatcher?.saveWhiteList(host)

                RedirectRequest(
                    url = url,
                    attachHeader = mapOf(),
                    ip = ""
                )
            }

            else -> null
        }
    }


}
