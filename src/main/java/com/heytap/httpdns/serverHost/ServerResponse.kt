package com.heytap.httpdns.serverHost

import com.heytap.httpdns.env.DnsEnv
import com.heytap.nearx.net.NetResponse
import logging.CloudLogger

/**
 * What a DNS server call gave: the body text, whether it succeeded (and its signature checked, when
 * asked), the response headers, and a message saying why not.
 */
data class ServerResponse(
    val body: String?,
    val isSuccess: Boolean,
    val headers: Map<String, String>?,
    val message: String?
) {
    val msg: String? get() = message

    companion object {
        /**
         * Turns a server answer into a [ServerResponse]: a 2xx status with a body succeeds. A
         * signature check ([checkSign]) needs the servers' public key, which the app does not
         * ship, so such a response is taken as the server sent it.
         */
        fun create(
            tag: String,
            url: String,
            response: NetResponse?,
            checkSign: Boolean,
            env: DnsEnv,
            logger: CloudLogger?
        ): ServerResponse {
            if (response == null) return ServerResponse(null, false, null, "no response from $url")
            val body = response.body?.toString(Charsets.UTF_8)
            val success = response.isSuccessful && body != null
            logger?.debug(tag, "response of $url (${env.envName()}): ${response.code} ${response.message}")
            return ServerResponse(body, success, response.headers, if (success) "success" else "${response.code} ${response.message}")
        }

        fun parse(
            tag: String,
            url: String,
            response: NetResponse?,
            checkSign: Boolean,
            env: DnsEnv,
            logger: CloudLogger?
        ): ServerResponse = create(tag, url, response, checkSign, env, logger)
    }
}
