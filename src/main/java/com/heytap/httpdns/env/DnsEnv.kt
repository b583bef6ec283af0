package com.heytap.httpdns.env

/** The HTTP DNS environment: the server environment and the (upper-case) region it serves. */
class DnsEnv(private val apiEnv: ApiEnv, private val region: String) {

    fun apiEnv(): ApiEnv = apiEnv

    fun region(): String = region

    fun envName(): String = apiEnv.name.lowercase()

    /** The release servers are the primary ones; the others are test environments. */
    fun isPrimary(): Boolean = apiEnv == ApiEnv.RELEASE

    fun isDebug(): Boolean = apiEnv != ApiEnv.RELEASE

    /** An environment serves a region; without one it is off. */
    val isEnabled: Boolean get() = region.isNotEmpty()
}
