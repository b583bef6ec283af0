package com.heytap.httpdns.domainUnit

import app.cache.CacheFactory
import com.heytap.common.util.currentTimeMillis
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.nearx.taphttp.statitics.StatHelper
import java.util.concurrent.ExecutorService

/**
 * The unit set ("set") of each host for this app's split group ([HttpDnsConfig.aug]): kept in a
 * shared memory cache over the database. A set with an expiry time (above 0) counts until then.
 */
class DomainUnitLogic(
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao,
    private val statHelper: StatHelper?
) {
    private val logger by lazy { deviceResource.logger() }

    fun cacheKey(host: String): String = host + dnsConfig.aug()

    fun cache(): CacheFactory<DomainUnitEntity> = getOrCreateCache(deviceResource.ioExecutor())

    /** The host's unit set, or null when none is stored (or it has expired). */
    fun getDnUnitSet(host: String): String? {
        val entity = cache().database {
            databaseHelper.queryDnUnitSet(host).filter { it.aug.orEmpty() == dnsConfig.aug() }
        }.saveInMem(cacheKey(host)).get().firstOrNull() ?: return null
        if (entity.expiredTime > 0 && entity.expiredTime < currentTimeMillis()) return null
        return entity.dnUnitSet.takeIf { it.isNotBlank() }
    }

    /**
     * Stores the unit set the app got for [host] (of kind [type]) until [expiredTime]; [sync]
     * false stores it on the executor and returns false at once.
     */
    fun refreshDomainUnit(host: String, dnUnitSet: String, expiredTime: Long, type: String, sync: Boolean): Boolean {
        val save = {
            val entity = DomainUnitEntity(dnUnitSet, expiredTime, host, dnsConfig.aug(), deviceResource.deviceInfo().adg())
            cache().memory().put(cacheKey(host), listOf(entity))
            databaseHelper.updateDnUnitSet(entity)
            logger.debug(TAG, "save dn unit set $type for $host: $dnUnitSet")
        }
        return if (sync) {
            save()
            true
        } else {
            deviceResource.executor().execute { save() }
            false
        }
    }

    companion object {
        private const val TAG = "DomainUnitLogic"

        /** The set of hosts that have no unit set of their own. */
        private const val DEFAULT_DN_UNIT_SET = ""

        fun getDnUnitSetDefault(): String = DEFAULT_DN_UNIT_SET

        fun defaultDnUnitSet(): String = DEFAULT_DN_UNIT_SET

        @Volatile
        private var sharedCache: CacheFactory<DomainUnitEntity>? = null

        private fun getOrCreateCache(executor: ExecutorService): CacheFactory<DomainUnitEntity> {
            if (sharedCache == null) {
                synchronized(DomainUnitLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = CacheFactory.create(executor)
                    }
                }
            }
            return sharedCache!!
        }
    }
}
