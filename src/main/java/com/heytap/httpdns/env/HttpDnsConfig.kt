package com.heytap.httpdns.env

/**
 * How the app uses HTTP DNS: whether it is on, its region and version, whether hosts are split in
 * unit sets, the hosts white-listed from the start, and the split group ([aug]) and user key sent
 * to the server (empty when the app gives none).
 */
class HttpDnsConfig(
    val enableHttpDns: Boolean,
    val region: String,
    val appVersion: String,
    val isEnableDnUnitSet: Boolean,
    val innerWhiteList: List<String>?,
    private val aug: String = "",
    private val userKey: String = "",
    private val envId: String = ""
) {
    fun aug(): String = aug

    fun userKey(): String = userKey

    fun envId(): String = envId
}
