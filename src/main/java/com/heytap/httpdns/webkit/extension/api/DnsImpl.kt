/*
 * Adapts HeyCenter's httpDNS lookup to the DnsResolver interface, turning each returned IpInfo
 * into one DnsInfo per resolved address. Both lookup overloads build a DnsIndex and go through
 * resolve.
 */
package com.heytap.httpdns.webkit.extension.api

import logging.CloudLogger
import com.heytap.common.util.isIpAddress
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo

class DnsImpl(private val heyCenter: HeyCenter) : DnsResolver {

    private val logger: CloudLogger by lazy { heyCenter.logger }

    /**
     * 根据指定的[DnsIndex]触发一次httpDNS解析，并将结果转换为[DnsInfo]列表，解析结果为空时返回空列表.
     */
    private fun resolve(index: DnsIndex): List<DnsInfo> {
        // The fallback block only logs and supplies an empty list; it does no resolving of its
        // own.
        val result = heyCenter.lookup(index.host, index.port) {
            logger.i("DnsNearX", "fall back to local dns")
            emptyList<IpInfo>()
        }

        if (result.isNullOrEmpty()) {
            logger.i("DnsNearX", "http dns lookup is empty")
            return emptyList()
        }

        logger.i("DnsNearX", "http dns lookup size: ${result.size}")

        val list = arrayListOf<DnsInfo>()
        for (ipInfo in result) {
            // The ttl is kept only when ipInfo.ip is an IP literal; otherwise every entry built
            // from that IpInfo gets ttl 0.
            val ttl = if (isIpAddress(ipInfo.ip)) {
                ipInfo.ttl
            } else {
                0L
            }

            // One IpInfo can yield several entries, all sharing its ttl, weight and port; a null
            // address list or a null hostAddress adds nothing.
            ipInfo.inetAddressList?.forEach { inetAddress ->
                inetAddress.hostAddress?.let {
                    list.add(DnsInfo(it, ttl, ipInfo.weight, ipInfo.port))
                }
            }
        }
        return list

    }

    override fun lookup(host: String, port: Int): List<DnsInfo> {
        return resolve(DnsIndex(host, port))
    }

    override fun lookup(host: String): List<DnsInfo> {
        return resolve(DnsIndex(host))
    }

}
