package com.heytap.httpdns.dnsList

import app.cache.CacheFactory
import com.heytap.common.bean.DnsType
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsConfig
import java.util.concurrent.ExecutorService

/**
 * The HTTP DNS addresses of each host for the current carrier: kept in one memory cache shared by
 * all instances (key: host + carrier + user key, as the white list logic builds it) over the
 * database.
 */
class DnsIPServiceLogic(
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao
) {
    fun ipCacheKey(host: String, carrier: String?): String =
        host + carrier + dnsConfig.userKey().ifBlank { DEFAULT_USER_KEY }

    fun cache(): CacheFactory<AddressInfo> = getOrCreateCache(deviceResource.ioExecutor())

    /** From memory, else from the database (then kept in memory); null when the host has none. */
    fun getAddressInfo(host: String): AddressInfo? {
        val carrier = deviceResource.deviceInfo().carrierName.stringOrEmpty()
        return cache().database {
            listOfNotNull(databaseHelper.queryAddressInfoList(host, DnsType.TYPE_HTTP, carrier))
        }.saveInMem(ipCacheKey(host, carrier)).get().firstOrNull()
    }

    companion object {
        private const val DEFAULT_USER_KEY = "-1"

        @Volatile
        private var sharedCache: CacheFactory<AddressInfo>? = null

        fun getOrCreateCache(executor: ExecutorService): CacheFactory<AddressInfo> {
            if (sharedCache == null) {
                synchronized(DnsIPServiceLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = CacheFactory.create(executor)
                    }
                }
            }
            return sharedCache!!
        }
    }
}
