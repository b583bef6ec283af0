package com.heytap.httpdns.serverHost

import com.heytap.httpdns.env.DnsEnv
import httpdns.DnsVersion

/**
 * Where the HTTP DNS servers are: their hosts per environment, the paths of their endpoints and
 * the version header every server request carries. The app names no HTTP DNS server host in its
 * settings, so the hosts are empty: server lookups are skipped and names resolve through the
 * local resolver.
 */
object HostConfig {

    fun defaultHost(env: DnsEnv): String = ""

    /** The all-network DNS server host, its last-resort host and its retry ips. */
    fun extHost(env: DnsEnv): String = ""

    fun extLastHost(): String = ""

    fun extIpList(env: DnsEnv): List<String> = emptyList()

    /** Sent with every server request: the SDK's version. */
    object GslbHeader {
        val key: String get() = "GSLB-OKHTTP"
        val value: String get() = DnsVersion.getVersion()
    }

    object Paths {
        /** Server hosts of a region. */
        fun addressPath(): String = "/getAddress"

        /** Unit set and ip list of a host. */
        fun dnsPath(): String = "/getDnsList"

        fun whiteListPath(): String = "/getWhiteList"
    }

    object Api {
        fun extDnsPath(): String = "/d"
    }
}
