/*
 * Contract for DNS lookups returning DnsInfo lists, implemented by DnsImpl.
 */
package com.heytap.httpdns.webkit.extension.api

/**
 * 实现此接口来自定义DNS解析实现.
 *
 */
interface DnsResolver {

    fun lookup(host: String, port: Int): List<DnsInfo>

    fun lookup(host: String): List<DnsInfo>
}
