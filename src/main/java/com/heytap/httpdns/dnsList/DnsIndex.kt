package com.heytap.httpdns.dnsList

/** A host to resolve and, when known, its port. */
data class DnsIndex(val host: String, val port: Int? = null)
