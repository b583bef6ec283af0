package com.heytap.httpdns.allnetHttpDns

import android.content.Context

/**
 * Hooks of the app into the all-network HTTP DNS: whether a request may use HTTP DNS at all, and a
 * report of each resolution made (address, resolved ip, and the DNS state then).
 */
interface AllnetHttpDnsCallback {

    /** True keeps the request on the system resolver. */
    fun forbidHttpdns(context: Context?, host: String?, port: Int?, url: String?): Boolean

    fun onAllnetHttpDnsStat(
        context: Context?,
        url: String,
        ip: String,
        enabled: Boolean,
        debugMode: Boolean,
        region: String
    )
}
