package com.heytap.httpdns.serverHost

/**
 * What a DNS server call gave: the body text, whether it succeeded (and its signature checked, when
 * asked), the response headers, and a message saying why not.
 */
data class ServerResponse(
    val body: String?,
    val isSuccess: Boolean,
    val headers: Map<String, String>?,
    val message: String?
)
