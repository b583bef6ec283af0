package com.heytap.common.bean

/**
 * Where an ip came from: the system resolver, the vendor's HTTP DNS, or the all-network HTTP DNS.
 * [value] is what the ip tables store.
 */
enum class DnsType(private val type: Int) {
    TYPE_LOCAL(0),
    TYPE_HTTP(1),
    TYPE_HTTP_ALLNET(2);

    fun value(): Int = type
}
