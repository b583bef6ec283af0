/*
 * Resolves host names to IP lists through per-host AllnetDnsSub objects and reports DNS statistics
 * to callbacks, behind one process-wide instance held in the companion. init must succeed first
 * with a non-null context; until then lookupHosts and report do nothing. A lookup passes the
 * enabled, empty-host, global and IP-literal checks, then reuses or creates the host's sub and
 * fills InetAddress fields on the returned IpInfo list. It drops the sub once the sub has no
 * active lookups. Reports run on the device executor.
 */
package com.heytap.httpdns.allnetHttpDns

import android.content.Context
import com.heytap.common.util.intOrZero
import com.heytap.common.util.isIpAddress
import com.heytap.common.util.isIpv4
import com.heytap.common.util.isIpv6
import com.heytap.common.util.stringOrEmpty
import com.heytap.common.util.toIpv4Bytes
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.HttpDnsState
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import okhttp3.httpdns.IpInfo

class AllnetHttpDnsLogic(
    private val envVariant: DnsEnv,
    private val httpDnsDao: HttpDnsDao,
    val deviceResource: DeviceResource,
    private val allnetDnsConfig: AllnetDnsConfig
) {

    /**
     * Resolved on first use, so deviceResource is only read when a field is actually needed.
     */
    private val appContext by lazy {
        deviceResource.context.applicationContext
    }

    private val logger by lazy {
        deviceResource.logger
    }

    private val threadExecutor by lazy {
        deviceResource.executor
    }

    /**
     * One AllnetDnsSub per host name; an entry survives a lookup only while that sub still reports
     * active lookups.
     */
    private val subs = ConcurrentHashMap<String, AllnetDnsSub>()

    /**
     * Read once at construction; every instance path checks it before doing any work.
     */
    private val enabled = envVariant.isEnabled

    /**
     * An empty appId or appSecret makes require throw IllegalArgumentException, which propagates
     * out of init() and leaves no instance stored.
     */
    init {
        require(allnetDnsConfig.appId.isNotEmpty()) { "appId cannot be null" }
        require(allnetDnsConfig.appSecret.isNotEmpty()) { "appSecret cannot be null" }
        logger.debug(TAG, "init. appId:${allnetDnsConfig.appId}")
    }

    /**
     * 对返回的节点IP进行预处理
     */
    private fun fillInetAddress(ipInfo: IpInfo) {
        try {
            // IPv4 text is turned into bytes and paired with the host name, so getByAddress builds
            // the address without a DNS query and keeps the name, e.g. host a.com with 1.2.3.4.
            if (isIpv4(ipInfo.ip)) {
                val inetAddress: InetAddress =
                    InetAddress.getByAddress(ipInfo.host, toIpv4Bytes(ipInfo.ip))
                ipInfo.inetAddress = inetAddress
                ipInfo.inetAddressList = CopyOnWriteArrayList(listOf(inetAddress))
            } else if (isIpv6(ipInfo.ip)) {
                // getByName on an IPv6 literal parses it without a network lookup, and the result
                // carries no host name; strings matching neither form leave the fields unchanged.
                val inetAddress: InetAddress = InetAddress.getByName(ipInfo.ip)
                ipInfo.inetAddress = inetAddress
                ipInfo.inetAddressList = CopyOnWriteArrayList(listOf(inetAddress))
            }
        } catch (e: UnknownHostException) {
            // On failure the IpInfo keeps its previous inetAddress fields and the rest of the list
            // is still processed.
            logger.error(TAG, "create inetAddress fail ${ipInfo.ip}")
        }
    }

    /**
     * 解析host
     * @param host 解析的域名
     * @param rawUrl 原始请求url
     * @param onlyCache 假如有缓存是否直接返回
     */
    private fun resolveHost(host: String, rawUrl: String, onlyCache: Boolean): List<IpInfo>? {
        // Checks run in order: instance disabled, empty host, global switch, IP literal; each
        // returns null before any sub is created.
        if (!enabled) {
            return null
        }
        if (host.isEmpty()) {
            logger.warn(TAG, "ignore empty host. url:${rawUrl}")
            return null
        }
        if (!globalEnabled) {
            logger.debug(TAG, "allnet global disabled. ignore host:${host}")
            return null
        }
        if (isIpAddress(host)) {
            logger.warn(TAG, "ignore ip. host(${host})")
            return null
        }
        val response = lookupSub(host, rawUrl, onlyCache)
        if (response != null) {
            // Each entry is filled in place before the same list is returned.
            response.forEach {
                fillInetAddress(it)
            }
            if (response.size.intOrZero() > 0) {
                logger.info(TAG, "lookup ext dns ${response}")
            }
        }
        return response
    }

    /**
     * 获取host对应的ip，同一host复用已有的AllnetDnsSub
     */
    private fun lookupSub(host: String, url: String, onlyCache: Boolean): List<IpInfo>? {
        if (!globalEnabled) {
            return null
        }
        val sub: AllnetDnsSub
        // Reusing the sub lets overlapping lookups on one host share its cache.
        if (subs.containsKey(host)) {
            sub = subs[host]!!
            logger.debug(TAG, "get exist sub($host)")
        } else {
            sub = AllnetDnsSub(host, envVariant, deviceResource, httpDnsDao)
            subs.put(host, sub)
            logger.debug(TAG, "create sub($host)")
        }
        val result: List<IpInfo>? =
            sub.lookup(url, onlyCache, allnetDnsConfig.appId, allnetDnsConfig.appSecret)
        // With no lookups left, the cache is cleared and the entry removed, so the next call for
        // this host starts with a new sub.
        if (!sub.hasActiveLookups()) {
            sub.clearCache()
            subs.remove(host)
            logger.debug(TAG, "sub ($host) cache release")
        } else {
            logger.debug(TAG, "sub($host) still in the cache")
        }
        return result
    }

    /**
     * httpdnsenable的状态
     */
    private fun computeStatus(): Int {
        // Returns 1 only when both the instance and the global switch are enabled, otherwise 0.
        if (!enabled) {
            return 0
        }
        return if (globalEnabled) 1 else 0
    }

    /**
     * 网络拨测打点
     */
    private fun reportIfEnabled(
        privateCallback: AllnetHttpDnsCallback?,
        url: String,
        ip: String,
        result: HttpDnsState
    ) {
        if (!enabled) {
            return
        }
        // An empty url is never reported.
        if (url.isEmpty()) {
            return
        }
        reportStat(privateCallback, url, ip, result)
    }

    private fun reportStat(
        privateCallback: AllnetHttpDnsCallback?,
        url: String,
        ip: String,
        result: HttpDnsState
    ) {
        // Runs on the executor so the caller is not blocked; the private callback is called before
        // the shared one, each skipped when null, and a null region is sent as an empty string.
        threadExecutor.execute {
            privateCallback?.onAllnetHttpDnsStat(
                appContext,
                url,
                ip,
                result.enabled,
                result.debugMode,
                result.region.stringOrEmpty()
            )
            callback?.onAllnetHttpDnsStat(
                appContext,
                url,
                ip,
                result.enabled,
                result.debugMode,
                result.region.stringOrEmpty()
            )
        }
    }

    companion object {
        private const val TAG = "AllnetHttpDnsLogic"

        /**
         * Created once by init; lookupHosts, getEnabledState and report do nothing while it is
         * null.
         */
        private var instance: AllnetHttpDnsLogic? = null
        private var callback: AllnetHttpDnsCallback? = null;
        private var region: String = ""
        private var globalEnabled = true
        private var apiEnv = ApiEnv.RELEASE


        fun isForbidden(
            context: Context?,
            host: String?,
            port: Int?,
            url: String?
        ): Boolean {
            // Delegates to the shared callback; with none set, nothing is forbidden.
            callback?.let {
                return it.forbidHttpdns(context, host, port, url)
            }
            return false
        }

        /**
         * 初始化，保证单例使用
         */
        fun init(
            context: Context?,
            region: String,
            appId: String,
            appSecret: String,
            executor: ExecutorService,
            deviceResource: DeviceResource
        ): AllnetHttpDnsLogic? {
            // A null context returns null even when an instance already exists.
            if (context == null) {
                return null
            }
            // After the first successful creation, later calls return that instance and their
            // region, appId and appSecret are not applied.
            if (instance == null) {
                synchronized(AllnetHttpDnsLogic::class.java) {
                    if (instance == null) {
                        Companion.region = region
                        // The region is upper-cased with the root locale for the environment,
                        // while the config keeps the region exactly as given.
                        val curEnvVariant = DnsEnv(apiEnv, region.uppercase(Locale.ROOT))
                        val httpDnsDao = HttpDnsDao.getInstance(context)
                        context.getSharedPreferences("allnetHttpDnsInstance", 0)
                        val allnetDnsConfig = AllnetDnsConfig(
                            true,
                            region, appId, appSecret
                        )
                        instance = AllnetHttpDnsLogic(
                            curEnvVariant,
                            httpDnsDao,
                            deviceResource,
                            allnetDnsConfig
                        )
                    }
                }
            }
            return instance
        }

        fun lookupHosts(host: String, url: String, onlyCache: Boolean): List<IpInfo>? {
            return instance?.resolveHost(host, url, onlyCache)
        }

        fun getEnabledState(): Int {
            return instance?.computeStatus().intOrZero()
        }

        fun report(
            privateCallback: AllnetHttpDnsCallback?,
            url: String,
            ip: String,
            result: HttpDnsState
        ) {
            instance?.reportIfEnabled(privateCallback, url, ip, result)
        }

        fun setApiEnv(env: ApiEnv) {
            // Only used by the DnsEnv built in a later first init; an existing instance keeps its
            // environment.
            apiEnv = env
        }

        fun setRegion(region: String) {
            // Changes only the companion's copy; the existing instance's config and environment
            // keep their region.
            Companion.region = region;
        }


    }
}
