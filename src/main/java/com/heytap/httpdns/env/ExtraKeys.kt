package com.heytap.httpdns.env

/** Names of the attributes the DNS interceptors put on a lookup request for the later steps. */
object ExtraKeys {
    fun forceLocalDnsKey(): String = "force_local_dns"

    fun inWhiteListKey(): String = "in_white_list"
}
