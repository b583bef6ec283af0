package com.heytap.nearx.taphttp.statitics

import logging.CloudLogger

/**
 * Reports how the HTTP DNS servers answered: each call becomes one track event (through the
 * tracker SDK) with the request's path, host, region and result.
 */
class StatHelper(
    private val logger: CloudLogger,
    val packageName: String,
    val versionName: String
) {
    /** One call to a DNS server endpoint. */
    fun report(
        isSuccess: Boolean,
        path: String,
        remoteIp: String,
        region: String,
        adg: String,
        appVer: String,
        msg: String?
    ) {
        StatV3Reporter.report(logger, EVENT_GROUP, mapOf(
            "success" to isSuccess.toString(), "path" to path, "remote_ip" to remoteIp, "region" to region,
            "adg" to adg, "aug" to appVer, "msg" to msg.orEmpty(), "package_name" to packageName,
            "app_version" to versionName
        ), EVENT_SERVER_REQUEST)
    }

    /** One white-list or host lookup, answered by the server ([fromServer]) or locally. */
    fun reportDnsRequest(
        fromServer: Boolean,
        path: String,
        host: String,
        envName: String,
        networkInfo: String,
        userKey: String,
        msg: String?
    ) {
        StatV3Reporter.report(logger, EVENT_GROUP, mapOf(
            "from_server" to fromServer.toString(), "path" to path, "host" to host, "env" to envName,
            "network" to networkInfo, "user_key" to userKey, "msg" to msg.orEmpty(),
            "package_name" to packageName, "app_version" to versionName
        ), EVENT_DNS_REQUEST)
    }

    companion object {
        /** The tracker module the DNS statistics go to (the 2.0 tracker's; the 3.0 one's app id is the same). */
        const val context = 20214L

        private const val EVENT_GROUP = "http_dns"
        private const val EVENT_SERVER_REQUEST = "dns_server_request"
        private const val EVENT_DNS_REQUEST = "dns_request"
    }
}
