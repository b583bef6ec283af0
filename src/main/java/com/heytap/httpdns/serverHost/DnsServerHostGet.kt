/*
 * Supplies DnsServerClient's candidate server addresses through four optional callbacks, which
 * Builder stores in a HostSources. getServerHostList passes the lazily computed preset host to the
 * host-list callback. getFallbackHost chooses lastHost or lastHostFallback according to
 * env.isPrimary(). An unset callback yields an empty list or "". resolveHostPair turns one
 * ServerHostInfo into a base URL and a Host header value.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.util.intOrZero
import com.heytap.common.util.isIpAddress
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.env.DnsEnv
import com.heytap.nearx.taphttp.core.HeyCenter
import parser.UrlParser

/**
 * 通过设置不同回调生成不同策略
 */
class DnsServerHostGet private constructor(
    val env: DnsEnv,
    private val sources: HostSources
) {

    private val presetHost: String by lazy {
        HostConfig.defaultHost(env)
    }

    fun resolveHostPair(hostInfo: ServerHostInfo?): Pair<String, String>? {
        // A null info or an empty host returns null here, and the !! below depends on this check.
        if (hostInfo?.host?.length.intOrZero() == 0) return null

        // ip直接请求携带host信息
        // scheme://ip:port,Host:host
        if (isIpAddress(hostInfo!!.host)) {
            // 用预设的端口来修正serverHostInfo的port
            val presetUrl = HeyCenter.getService(UrlParser::class.java)
                ?.parse(hostInfo.presetHost)
                ?.apply {
                    // A port in the preset URL overrides hostInfo's port, and the change is made
                    // on the passed object itself.
                    if (port > 0) {
                        hostInfo.port = port
                    }
                }

            if (hostInfo.port == 0) {
                hostInfo.port = if ("https" == hostInfo.scheme) 443 else 80
            }

            // The header host is the preset URL's host, or "" when no UrlParser is registered or
            // parsing fails.
            return Pair(
                "${hostInfo.scheme}://${hostInfo.host}:${hostInfo.port}",
                presetUrl?.host.stringOrEmpty()
            )
        }
        // scheme://host
        else {
            // A domain gets no port and an empty header host, so requestHost sends no Host header.
            return Pair(
                "${hostInfo.scheme}://${hostInfo.host}",
                ""
            )
        }
    }

    fun getFallbackHost(): String {
        val getHost = if (env.isPrimary()) {
            sources.lastHost
        } else {
            sources.lastHostFallback
        }
        // Returns "" when the chosen callback is unset.
        return getHost?.invoke().stringOrEmpty()
    }

    fun getServerHostList(): List<ServerHostInfo> {
        return sources.hostListCall?.invoke(presetHost) ?: ArrayList()
    }

    fun getRetryIpList(): List<String> {
        return sources.retryIpList?.invoke() ?: ArrayList()
    }

    class HostSources {
        var lastHost: (() -> String)? = null
        var lastHostFallback: (() -> String)? = null
        var hostListCall: ((String?) -> List<ServerHostInfo>)? = null
        var retryIpList: (() -> List<String>)? = null
    }

    class Builder(private val env: DnsEnv) {
        private val sources = HostSources()

        fun build(): DnsServerHostGet {
            return DnsServerHostGet(env, sources)
        }

        fun withLastHost(lastHost: () -> String): Builder {
            sources.lastHost = lastHost
            return this
        }

        fun withLastHostFallback(lastHost: () -> String): Builder {
            sources.lastHostFallback = lastHost
            return this
        }

        fun withHostListCall(hostListCall: (String?) -> List<ServerHostInfo>): Builder {
            sources.hostListCall = hostListCall
            return this
        }

        fun withRetryIpList(retryIpList: () -> List<String>): Builder {
            sources.retryIpList = retryIpList
            return this
        }
    }

    companion object {

        /**
         * The host list comes from ServerHostManager, or is empty when it is null. Both fallbacks
         * use the default host and no retry IPs are set, so resolve never reaches its retry stage.
         */
        fun dnsServerHost(env: DnsEnv, serverHostManager: ServerHostManager?): DnsServerHostGet {
            return Builder(env)
                .withHostListCall {
                    serverHostManager?.getServerHostList(it).orEmpty()
                }
                .withLastHostFallback { HostConfig.defaultHost(env) }
                .withLastHost { HostConfig.defaultHost(env) }
                .build()
        }

        /**
         * The host list is always empty, so resolve starts at the fallback host and then tries the
         * ext retry IPs.
         */
        fun extDnsServerHost(env: DnsEnv): DnsServerHostGet {
            return Builder(env)
                .withHostListCall { emptyList() }
                .withLastHostFallback { HostConfig.extHost(env) }
                .withLastHost { HostConfig.extLastHost() }
                .withRetryIpList { HostConfig.extIpList(env) }
                .build()
        }
    }
}
