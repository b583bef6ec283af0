/*
 * Resolves one host's addresses for the allnet DNS type. Answers come from a RAM map that is
 * filled once from the database. On a miss, a signed request goes to an external DNS server, at
 * most once every 60 seconds. A non-empty server answer is stored in RAM right away and written to
 * the database on the I/O executor. lookup holds this object's monitor for the whole query, and
 * clearCache uses the same monitor. A separate lock guards the count of running lookups, so
 * hasActiveLookups can answer while a lookup is still running.
 */
package com.heytap.httpdns.allnetHttpDns

import com.heytap.common.bean.DnsType
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.serverHost.DnsRequest
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.HostConfig
import parser.UrlParser
import util.SignUtil
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo
import org.json.JSONObject
import java.util.Collections

class AllnetDnsSub(
    private val host: String,
    private val env: DnsEnv,
    private val deviceResource: DeviceResource,
    private val database: HttpDnsDao
) {

    private val logger by lazy { deviceResource.logger }
    /**
     * The key is the host joined to the carrier name with no separator, so host "a.com" with
     * carrier "X" gives "a.comX". The map is read and written only under this object's monitor.
     */
    private val ramCache = mutableMapOf<String, List<IpInfo>>()
    private var cacheLoaded = false
    /**
     * This applies to every server request for this host, whatever the url, and it is set whether
     * or not the request succeeded.
     */
    private var lastRequestTime = 0L
    private val lock = Any()
    /**
     * This is guarded by lock, not by the object monitor, so a reader is not stuck behind a
     * running lookup.
     */
    private var activeLookups = 0
    private val ioExecutor by lazy { deviceResource.ioExecutor }
    private val deviceInfo by lazy { deviceResource.deviceInfo }
    private val httpUrl by lazy { HeyCenter.getService(UrlParser::class.java) }
    private val requestClient by lazy {
        DnsServerClient(env, logger, null, DnsServerHostGet.extDnsServerHost(env), deviceResource)
    }

    fun lookup(url: String, onlyCache: Boolean, appId: String, appSecret: String): List<IpInfo>? {
        try {
            // The count goes up before the caller waits for the monitor, so callers that are
            // queued behind another lookup are counted too.
            synchronized(lock) { activeLookups++ }
            synchronized(this) {
                logger.debug(TAG, "getDnsListImpl. start lookup url:$url, onlyCache:$onlyCache")
                val response = queryDnsList(url, onlyCache, appId, appSecret)
                logger.debug(TAG, "getDnsListImpl. lookup over. url:$url, onlyCache:$onlyCache")
                return response
            }
        } finally {
            synchronized(lock) { activeLookups-- }
        }
    }

    /**
     * The caller must hold this object's monitor, because the fields below are read and changed
     * without any other guard.
     */
    private fun queryDnsList(url: String, onlyCache: Boolean, appId: String, appSecret: String): List<IpInfo>? {
        val carrierName = deviceInfo.carrierName
        if (!cacheLoaded) {
            cacheLoaded = true
            val dbResponse = database.queryIpInfoByType(DnsType.TYPE_HTTP_ALLNET)
            ramCache.putAll(dbResponse)
            logger.debug(TAG, "getDnsListImpl. read from db to cache. host:$host,$dbResponse,carrier:$carrierName")
        }
        // This is a copy of the stored list, so the list handed back can be changed without
        // touching the cache.
        var cached = ramCache["$host$carrierName"]?.toMutableList()
        if (cached != null && cached.isNotEmpty()) {
            logger.debug(TAG, "getDnsListImpl. got ram cache for host:$host, carrier:$carrierName")
            return cached
        }
        if (onlyCache) {
            logger.debug(TAG, "getDnsListImpl. return for only cache. host:$host, carrier:carrier")
            return null
        }
        val now = currentTimeMillis()
        // For example, if the last request was at 100000 and now is 150000, the gap is 50000, so
        // the method returns null without calling the server. It does the same after a failed
        // request.
        if (now - lastRequestTime < 60_000) {
            logger.debug(TAG, "getDnsListImpl. return for req gap less than 60_000 ms. host:$host, carrier:$carrierName")
            return null
        }
        logger.debug(TAG, "getDnsListImpl. request from server. host:$host, carrier:$carrierName")
        val response = requestClient.resolve(buildRequest(url, host, appId, appSecret))
        // This is taken after resolve returns, so the 60-second window starts from the end of the
        // request.
        lastRequestTime = currentTimeMillis()
        if (response != null && response.isNotEmpty()) {
            logger.debug(TAG, "getDnsListImpl. store to ram. host:$host, carrier:$carrierName")
            if (cached == null) {
                cached = mutableListOf()
            }
            ramCache[host + carrierName] = cached
            // When the entry was present but empty, its copy is refilled and stored in its place.
            cached.clear()
            cached.addAll(response)
            logger.debug(TAG, "getDnsListImpl. store to db. host:$host, carrier:carrier")
            // The RAM entry can be used at once. The database write runs later on the I/O thread.
            ioExecutor.execute { database.insertOrReplaceIpInfo(response) }
        }
        // An empty or null answer is not cached. An empty answer is handed back as it is, wrapped
        // read-only.
        return response?.let { Collections.unmodifiableList(it) }
    }

    private fun buildRequest(url: String, host: String, appId: String, appSecret: String): DnsRequest<List<IpInfo>> {
        val uriStr = httpUrl?.parse(url)?.run {
            val portStr = if (scheme == "http" && port == 80 || scheme == "https" && port == 443) "" else ":$port"
            "$scheme://$host$portStr"
        }
        val timestamp = currentTimeMillis().toString()

        val httpRequest = DnsRequest<List<IpInfo>>(HostConfig.Api.extDnsPath(), false)
            .validate { it != null && it.isNotEmpty() }
            .mapResult {
                // A failed response and an unsuccessful parse both end up as an empty list.
                val result = if (it != null && it.isSuccess) {
                    parseResponse(host, it.body)
                } else {
                    ExtDnsResult()
                }
                if (result.isSuccess) result.list else emptyList()
            }
            .addParam("dn", host)
            .addParam("ts", timestamp)
            .addParam("appId", appId)
            .addParam("sign", SignUtil.md5("appId=$appId&appSecret=$appSecret&dn=$host&ts=$timestamp"))
            .addParam("uri", uriStr.stringOrEmpty())
            .addParam("f", "json")
        return httpRequest
    }

    /**
     * A result counts as success only when ret is 200. A new result starts with ret at -1, so it
     * counts as a failure until ret is filled in.
     */
    private data class ExtDnsResult(
        var ret: Int = -1,
        var msg: String? = null,
        var version: Int = 0,
        val list: MutableList<IpInfo> = mutableListOf(),
        var white: Boolean = false,
        var black: Boolean = false,
        var ecFilter: Boolean = false
    ) {
        val isSuccess get() = ret == 200
    }

    private fun parseResponse(host: String, response: String?): ExtDnsResult {
        val dnsResult = ExtDnsResult()
        if (response == null || response.isEmpty()) {
            dnsResult.msg = "empty body"
            return dnsResult
        }
        try {
            val data = JSONObject(response)
            // getInt throws if "ret" or "version" is missing. The catch below turns that into a
            // failed result.
            dnsResult.ret = data.getInt(KEY_RET)
            dnsResult.version = data.getInt(KEY_VERSION)
            if (data.has(KEY_ERRMSG)) {
                dnsResult.msg = data.getString(KEY_ERRMSG)
            }
            if (data.has(KEY_RESULT)) {
                val valueObject = data.getJSONObject(KEY_RESULT)
                val ttl = valueObject.getInt(KEY_TTL)
                // A ttl of zero or less makes the whole result fail, not only the entries it would
                // apply to.
                if (ttl <= 0) throw IllegalArgumentException("Error: ttl <= 0")
                val ipResults = if (valueObject.has(KEY_IP)) valueObject.getString(KEY_IP) else null
                if (!ipResults.isNullOrEmpty()) {
                    val ipArray = ipResults.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (host.isNotEmpty()) {
                        for (ipValue in ipArray) {
                            val rawInfo = IpInfo(
                                host,
                                DnsType.TYPE_HTTP_ALLNET.value(),
                                ttl.toLong(),
                                deviceInfo.carrierName,
                                ipValue
                            )
                            if (ipValue.isNotEmpty() && !rawInfo.isExpire()) {
                                dnsResult.list.add(rawInfo)
                            }
                        }
                    }
                }
                if (valueObject.has(KEY_WHITE)) dnsResult.white = valueObject.getBoolean(KEY_WHITE)
                if (valueObject.has(KEY_BLACK)) dnsResult.black = valueObject.getBoolean(KEY_BLACK)
                if (valueObject.has(KEY_EC_FILTER)) dnsResult.ecFilter = valueObject.getBoolean(KEY_EC_FILTER)
            }
        } catch (e: Throwable) {
            dnsResult.ret = -1
            dnsResult.msg = e.message
            logger.warn(TAG, "parse ext dns data $dnsResult")
        }
        return dnsResult
    }

    fun hasActiveLookups(): Boolean = synchronized(lock) { activeLookups > 0 }

    fun clearCache() {
        // This waits for any running lookup to finish. cacheLoaded stays true, so the database is not
        // read again after a clear.
        synchronized(this) { ramCache.clear() }
    }

    /**
     * These are the field names read from the server's JSON answer.
     */
    companion object {
        private const val TAG = "AllnetDnsSub"
        private const val KEY_RET = "ret"
        private const val KEY_ERRMSG = "errmsg"
        private const val KEY_VERSION = "version"
        private const val KEY_RESULT = "result"
        private const val KEY_IP = "ip"
        private const val KEY_TTL = "ttl"
        private const val KEY_WHITE = "white"
        private const val KEY_BLACK = "black"
        private const val KEY_EC_FILTER = "ecFilter"
    }

}
