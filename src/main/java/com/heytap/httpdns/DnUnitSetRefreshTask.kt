/*
 * Runnable that refreshes one host's DNS data through DnsCombineLogic.refreshHost with fixed
 * flags, so HttpDnsCore can queue the refresh on its IO executor.
 */
package com.heytap.httpdns

import com.heytap.httpdns.dns.DnsCombineLogic

internal class DnUnitSetRefreshTask(
    private val dnsCombineLogic: DnsCombineLogic,
    private val httpDnsCore: HttpDnsCore,
    private val isSync: Boolean,
    private val host: String
) : Runnable {
    override fun run() {
        dnsCombineLogic.refreshHost(host, false, true, true)
    }
}
