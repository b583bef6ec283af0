/*
 * Holds the domain white list behind a database, an in-memory cache and a server endpoint. Lookups
 * go through the database loader and keep the result in one memory slot. Server pulls go through
 * either the http loader or refreshWhiteList, and one requesting flag lets only one pull run at a
 * time. A pull that returns hosts rewrites the database and stores the pull time in shared
 * preferences, and that time drives expiry. The cache factory is a process-wide singleton, so
 * every instance shares the same cached list.
 */
package com.heytap.httpdns.whilteList

import app.cache.CacheFactory
import app.cache.DatabaseCache
import app.cache.HttpCache
import logging.CloudLogger
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.currentTimeString
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.IpChangeNotifier
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsRequest
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.HostConfig
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.StatHelper
import weight.PackageProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class DomainWhiteLogic(
    private val dnsEnv: DnsEnv,
    private val dnsConfig: HttpDnsConfig,
    val deviceResource: DeviceResource,
    val databaseHelper: HttpDnsDao,
    val dnsServiceClient: DnsServerClient?,
    private val statHelper: StatHelper?
) {

    private val logger: CloudLogger by lazy {
        deviceResource.logger()
    }

    /**
     * This is bound to the companion's shared factory, so all instances read and write the same
     * memory entries.
     */
    val cache: CacheFactory<DomainWhiteEntity> by lazy {
        getOrCreateCache(deviceResource.ioExecutor())
    }

    /**
     * The http loader and refreshWhiteList both claim this with compareAndSet and clear it
     * afterwards. A second caller gets an empty list or false instead of starting a parallel
     * request.
     */
    private val requesting: AtomicBoolean = AtomicBoolean(false)

    private val packageName: String by lazy {
        HeyCenter.getService(PackageProvider::class.java)?.packageName().stringOrEmpty()
    }

    private val whiteRequest: DnsRequest<List<DomainWhiteEntity>> by lazy {
        val request = DnsRequest<List<DomainWhiteEntity>>(
            HostConfig.Paths.whiteListPath(),
            true,
            mutableMapOf("TAP-APP" to packageName)
        )
        // A result counts as valid only when at least one domain came back.
        request.validate { ips ->
            !ips.isNullOrEmpty()
        }
        // The body is a comma-separated host list: "a.com,,b.com" gives two entities because blank
        // pieces are dropped, and a missing body gives an empty list. A successful response
        // reports a server stat; anything else, including null, reports a local stat.
        request.mapResult { serverResponse ->
            if (serverResponse?.isSuccess == true) {
                sendServerStat(request.path, "", serverResponse.message)
            } else {
                sendLocalStat(request.path, "", serverResponse?.message)
            }
            serverResponse?.body?.split(",")?.filter {
                it.isNotBlank()
            }?.map {
                DomainWhiteEntity(it)
            }.orEmpty()
        }
    }

    /**
     * The stored list is kept under the same memory key as the network loader.
     */
    private val databaseLoader: DatabaseCache<DomainWhiteEntity> by lazy {
        cache.database {
            databaseHelper.getWhiteDomainList()
        }.saveInMem(KEY_DOMAIN_WHITE_CACHE)
    }

    private val requestNetList: HttpCache<DomainWhiteEntity> by lazy {
        cache.http {
            // A call that loses the compareAndSet returns an empty list right away and does not
            // wait for the running pull.
            if (requesting.compareAndSet(false, true)) {
                logger.info(TAG, "send white list request.")
                val result = dnsServiceClient?.resolve(whiteRequest)
                (result?.also {
                    // Only a non-empty reply replaces the database and stamps the pull time, so an
                    // empty reply leaves the list still expired.
                    if (it.isNotEmpty()) {
                        databaseHelper.updateWhiteDomainList(it)
                        saveLastPullTime()
                        logger.debug(
                            TAG, "get white list from net ," +
                                    "size is ${it.size}," +
                                    "update time ${currentTimeString()}"
                        )
                    }
                } ?: emptyList()).also {
                    // The flag is cleared on both the null path and the non-null path.
                    requesting.set(false)
                }
            } else {
                logger.info(TAG, "has already request white ..")
                emptyList()
            }
        }.expireIf {
            // The entry counts as stale once the pull interval has passed since the stored pull
            // time.
            isListExpired()
        }.saveInMem(KEY_DOMAIN_WHITE_CACHE)
    }

    /**
     * This is synchronized on the same instance monitor as isListExpired, so a write and an expiry
     * check never interleave.
     */
    @Synchronized
    private fun saveLastPullTime() {
        deviceResource.spConfig().edit().putLong(KEY_DN_LIST_PULL_TIME, currentTimeMillis()).apply()
    }

    /**
     * The host is written to the database and also appended to the memory list, so lookups see it
     * without a reload. In memory it is appended even if it is already present.
     */
    fun addWhiteHost(host: String) {
        databaseHelper.addWhiteList(listOf(DomainWhiteEntity(host)))
        cache.memory().apply {
            put(KEY_DOMAIN_WHITE_CACHE,
                get(KEY_DOMAIN_WHITE_CACHE).toMutableList().also {
                    it.add(DomainWhiteEntity(host))
                })
        }
    }

    /**
     * Seeds the database only before any pull has happened and while it is empty. A null list, or
     * any later call, changes nothing.
     */
    fun setInnerWhiteList(dnList: List<String>?) {
        dnList?.let {
            val local = databaseHelper.getWhiteDomainList()
            val lastPullTime = deviceResource.spConfig().getLong(KEY_DN_LIST_PULL_TIME, 0L)
            if (local.isEmpty() && lastPullTime == 0L) {
                logger.debug(TAG, "setInnerWhiteList:$it")
                databaseHelper.updateWhiteDomainList(it.map { host ->
                    DomainWhiteEntity(host)
                })
            }
        }
    }

    /**
     * Concatenates without separators: host "a.com", carrier "X" and a blank user key give
     * "a.comX-1". A null carrier is inserted as the text "null".
     */
    fun buildCacheKey(host: String, carrier: String?): String {
        val userKey = dnsConfig.userKey().ifBlank { DEFAULT_USER_KEY }
        return host + carrier + userKey
    }

    /**
     * A hit returns true and triggers a pull only if none has happened yet. A miss after a pull
     * with a non-empty list returns false quietly. Any other miss returns false and starts an
     * async pull.
     */
    fun isInWhiteList(host: String): Boolean {
        val lastPullTime = deviceResource.spConfig().getLong(KEY_DN_LIST_PULL_TIME, 0L)
        val whiteHost = databaseLoader.get().map { it.host }
        return if (whiteHost.contains(host)) {
            logger.debug(
                TAG,
                "host:$host hit cache ," +
                        "last update time is $lastPullTime"
            )
            if (lastPullTime == 0L) {
                requestNetList.async()
            }
            true
        } else {
            if (lastPullTime != 0L && whiteHost.isNotEmpty()) {
                logger.debug(
                    TAG,
                    "host:$host cache not hit ," +
                            "last update time is $lastPullTime"
                )
                false
            } else {
                logger.debug(
                    TAG,
                    "host:$host not hit cache，" +
                            "local size is ${whiteHost.size}," +
                            "last update time is $lastPullTime" +
                            " and will send request "
                )
                requestNetList.async()
                false
            }
        }
    }

    /**
     * Unlike isInWhiteList, this blocks on the http loader. It does so when the stored list is
     * empty or the pull interval has passed.
     */
    fun refreshIfNeeded() {
        if (databaseLoader.get().isEmpty() || isListExpired()) {
            requestNetList.get()
        }
    }

    fun isForceLocalDns(host: String): Boolean {
        // The flag is stored per host, for example under "gslb_force_local_dns_a.com", and
        // defaults to false.
        return deviceResource.spConfig().getBoolean("$KEY_GSLB_FORCE_LOCAL_DNS$host", false)
    }

    @Synchronized
    fun isListExpired(): Boolean {
        // A stored value of 0, meaning no pull yet, always counts as expired because the elapsed
        // time equals the whole clock value.
        val lastPullTime = deviceResource.spConfig().getLong(KEY_DN_LIST_PULL_TIME, 0L)
        return currentTimeMillis() - lastPullTime >= PULL_INTERNAL_TIME
    }

    /**
     * 立即拉取一次白名单
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    fun refreshWhiteList(): Boolean {
        // Stays null when the flag is already taken, when there is no client, or when resolve
        // returns null.
        var success: Boolean? = null
        if (requesting.compareAndSet(false, true)) {
            logger.debug(TAG, "resend white list request.")
            success = dnsServiceClient?.resolve(whiteRequest)?.let {
                logger.debug(
                    TAG, "refresh white list from net ," +
                            "size is ${it.size}," +
                            "update time ${currentTimeString()}"
                )
                if (it.isNotEmpty()) {
                    databaseHelper.updateWhiteDomainList(it)
                    saveLastPullTime()
                    // The memory slot is overwritten directly because this path bypasses the http
                    // loader.
                    cache.memory().put(KEY_DOMAIN_WHITE_CACHE, it)
                    // Notify listeners that the white list has changed
                    IpChangeNotifier.notifyWhiteListChange(it.map { entity -> entity.host })
                    // For each host, the cached IP entries under the current carrier's key have
                    // latelyIp reset to null.
                    for (entity in it) {
                        val networkType = deviceResource.deviceInfo().carrierName
                        val cacheKey = buildCacheKey(entity.host, networkType)
                        // 拿到该 host 的所有缓存进行处理
                        val cache = DnsIPServiceLogic.getOrCreateCache(deviceResource.ioExecutor()).memory().get(cacheKey)
                        for (ip in cache) {
                            ip.latelyIp = null
                        }
                    }
                    true
                } else {
                    false
                }
            }
            requesting.set(false)
        }
        // 避免上面为 true，下面为 null，直接返回 false
        return success == true
    }

    /**
     * Differs from sendServerStat only by passing false as the first argument.
     */
    private fun sendLocalStat(path: String, singleHost: String, msg: String?) {
        statHelper?.reportDnsRequest(
            false,
            path,
            singleHost,
            dnsEnv.envName(),
            deviceResource.deviceInfo().networkInfo(),
            dnsConfig.userKey(),
            msg
        )
    }

    private fun sendServerStat(path: String, singleHost: String, msg: String?) {
        statHelper?.reportDnsRequest(
            true,
            path,
            singleHost,
            dnsEnv.envName(),
            deviceResource.deviceInfo().networkInfo(),
            dnsConfig.userKey(),
            msg
        )
    }

    companion object {

        private const val TAG = "WhiteDnsLogic"

        private const val KEY_DOMAIN_WHITE_CACHE = "white_domain_cache_key"

        private const val KEY_DN_LIST_PULL_TIME = "dn_list_pull_time"

        private const val KEY_GSLB_FORCE_LOCAL_DNS = "gslb_force_local_dns_"

        /**
         * Substituted into cache keys when the configured user key is blank.
         */
        private const val DEFAULT_USER_KEY = "-1"

        // Seven days in milliseconds
        private const val PULL_INTERNAL_TIME = 604800000L

        /**
         * Volatile so the unlocked first check in getOrCreateCache sees a factory that another
         * thread has published.
         */
        @Volatile
        private var sharedCache: CacheFactory<DomainWhiteEntity>? = null

        // Shared by all instances, created once with double-checked locking
        fun getOrCreateCache(executor: ExecutorService): CacheFactory<DomainWhiteEntity> {
            if (sharedCache == null) {
                synchronized(DomainWhiteLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = CacheFactory.create(executor)
                    }
                }
            }
            return sharedCache!!
        }
    }
}
