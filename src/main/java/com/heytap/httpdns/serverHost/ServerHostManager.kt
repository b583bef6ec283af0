/*
 * Resolves a preset host to server host records from a memory and database cache, and refreshes
 * them from the address server in the background once a per-host expiry time kept in shared
 * preferences has passed. getServerHostList sorts cached records into active, expired and invalid
 * ones through checkAndClearExpiredRecord, adds their hosts to WhiteHttpPolicy and calls
 * shouldUpdate when no fresh record is found. The refresh runs on the device executor and is
 * limited to one at a time per host by pendingHosts. requestFromNetCompat parses the line-based
 * body, writes the memory cache and the database, and moves the stored expiry time forward.
 */
package com.heytap.httpdns.serverHost

import android.text.TextUtils
import app.cache.CacheFactory
import com.heytap.common.manager.ManagerKeys
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.intOrZero
import com.heytap.common.util.longOrZero
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.env.WhiteHttpPolicy
import com.heytap.nearx.net.NetRequest
import com.heytap.nearx.net.NetResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.StatHelper
import model.HostListResult
import weight.IRequestHandler
import weight.PackageProvider
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

class ServerHostManager(
    private val envariant: DnsEnv,
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao,
    private val statHelper: StatHelper?
) {

    /**
     * Hosts that have a refresh running; executor threads share it, so it is a concurrent set.
     */
    private val pendingHosts = CopyOnWriteArraySet<String>()
    private val spConfig by lazy {
        deviceResource.sharedPreferences()
    }
    private val logger by lazy {
        deviceResource.logger()
    }
    private val deviceInfo by lazy {
        deviceResource.deviceInfo()
    }
    /**
     * Cache of record lists keyed by preset host; requestFromNetCompat writes its memory layer,
     * and getServerHostList reads it with a database loader attached.
     */
    val cacheLoader by lazy {
        CacheFactory.createDefault<ServerHostInfo>()
    }

    // 记录已过期时在后台线程刷新
    private fun shouldUpdate(host: String) {
        // A missing key reads as 0, so a host that has never been refreshed always triggers a
        // refresh. The carrier name is read on the calling thread before the task is queued.
        if (spConfig.getLong("server_host.expired_at$host", 0) < currentTimeMillis()) {
            val carrierName = deviceInfo.carrierName
            deviceResource.executor().execute {
                updateHostsThreadGuard(host, carrierName)
            }
        }
    }

    /**
     * Parses one body line of the form host,seconds,schemeFlag. For example "h,600,1" gives host
     * h, expiry now plus 600000 ms, scheme https and port 443. Returns null for an empty line,
     * fewer than three fields, or seconds that are not a number or not positive.
     */
    private fun serverHostConverter(
        host: String,
        carrierName: String,
        serverHostData: String
    ): ServerHostInfo? {
        if (serverHostData.isEmpty()) {
            return null
        }
        // Trailing empty fields are dropped, so "h,600," keeps only two fields and is rejected.
        val split = serverHostData.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size < 3) {
            return null
        }
        val item = ServerHostInfo(host, carrierName).apply {
            this.host = split[0]
            try {
                val seconds = split[1].toInt()
                // Because apply is inline, this return leaves serverHostConverter itself with
                // null.
                if (seconds <= 0) return null

                this.expiredAt = currentTimeMillis() + seconds * 1000
                // Only flag 1 means https; any other number means http, and a non-numeric flag
                // returns null through the catch.
                this.scheme = if (split[2].toInt() == 1) "https" else "http"
            } catch (e: Throwable) {
                return null
            }
            this.port = if ("https" == scheme) 443 else 80
            this.weight = 1 // 当前请求域名恒为1
        }
        return item
    }

    private fun updateHostsThreadGuard(requestHost: String, carrierName: String?) {
        // Stops a second refresh for the same host while one is running. The check and the add are
        // one atomic step, so only one thread can pass.
        if (!pendingHosts.add(requestHost)) {
            return
        }

        // The finally block frees the host even when the request throws, so later refreshes for it
        // are not blocked.
        try {
            requestFromNetCompat(requestHost, carrierName)
        } finally {
            pendingHosts.remove(requestHost)
        }
    }

    /**
     * Keeps only records matching host and carrier. Invalid ones are removed from hostList in
     * place. The result holds the active records with expired=false, or, if there are none, the
     * expired ones with expired=true. Null or empty input returns the HostListResult as
     * constructed.
     */
    private fun checkAndClearExpiredRecord(
        host: String,
        carrierName: String,
        hostList: MutableList<ServerHostInfo>?
    ): HostListResult<ServerHostInfo> {
        val result = HostListResult<ServerHostInfo>()
        if (hostList.isNullOrEmpty()) return result

        val inactiveRecords: MutableList<ServerHostInfo>
        val expiredRecords: MutableList<ServerHostInfo>
        val activeRecords = mutableListOf<ServerHostInfo>().apply {
            inactiveRecords = mutableListOf()
            expiredRecords = mutableListOf()
        }

        // 比对记录结果状态
        hostList.forEach {
            it.apply {
                // Branch order matters: a record that is both invalid and expired counts as
                // invalid and is removed.
                when {
                    isMatched(host, carrierName).not() -> {
                        // 不匹配的记录直接跳过
                    }
                    isValid().not() -> {
                        inactiveRecords.add(it)
                    }
                    isExpired() -> {
                        expiredRecords.add(it)
                    }
                    else -> {
                        activeRecords.add(it)
                    }
                }
            }
        }

        // 清除非法数据数据
        inactiveRecords.forEach {
            hostList.remove(it)
        }

        // 优先返回未过期的记录
        if (activeRecords.isNotEmpty()) {
            result.expired = false
            result.list = activeRecords
        } else {
            result.expired = true
            result.list = expiredRecords
        }
        return result
    }

    /**
     * Fetches the address list for the environment's region with REQUEST_TIMEOUT for all timeouts,
     * a closing connection, and the GSLB, package name and key headers. A host starting with
     * "https:" in any case also sends forceHttps. Returns the stored list, or null on failure, an
     * empty body or no usable line.
     */
    private fun requestFromNetCompat(
        host: String,
        carrierName: String?
    ): List<ServerHostInfo>? {
        val url = HostConfig.defaultHost(envariant) + HostConfig.Paths.addressPath() + "?region=${envariant.region()}"

        val netRequest = NetRequest.Builder()
            .url(url).apply {
                timeouts(REQUEST_TIMEOUT, REQUEST_TIMEOUT, REQUEST_TIMEOUT)
                this.header("Connection", "Close")
                val pair = HostConfig.GslbHeader
                header(pair.key, pair.value)
                header(
                    "Package-Name",
                    HeyCenter.getService(PackageProvider::class.java)!!.packageName()
                )
                header("TAP-GSLB-KEY", deviceResource.gslbKey())

                if (host.startsWith("https:", true)) {
                    header("forceHttps", "1")
                }
            }

        logger.debug(
            "DnsServerHost.Manager",
            "request host server. url:$url ,header:${netRequest.headers}"
        )

        var debugPort: Int? = null
        var savedCarrierName: String? = carrierName
        var serverResponse = try {
            val resp = netRequest.build().sendRequest()
            val tapGlsbKey = resp?.headers?.get("TAP-GSLB-KEY")
            // Only under the default carrier name does a non-empty TAP-GSLB-KEY response header
            // replace the carrier name that records are stored under.
            if (carrierName == ManagerKeys.DEFAULT_CARRIER_NAME && !TextUtils.isEmpty(
                    tapGlsbKey
                )
            ) {
                savedCarrierName = tapGlsbKey
            }
            deviceResource.updateGslbKey(tapGlsbKey)
            // A numeric httpdns_debug_port header is kept. Outside debug environments, it replaces
            // the port of every parsed record.
            debugPort = resp.headers["httpdns_debug_port"]?.toIntOrNull()
            ServerResponse.parse(
                "DnsServerHost.Manager",
                url,
                resp,
                true,
                envariant,
                logger
            )
        } catch (e: Exception) {
            // Any exception becomes a failed ServerResponse, so the failure branch below still
            // reports and logs it.
            logger.error("DnsServerHost.Client", "request server ip failed", e)
            ServerResponse(null, false, null, e.toString())
        }

        if (serverResponse.isSuccess) {
            // No remote IP is known here, so an empty string is reported.
            reportSuccess(
                HostConfig.Paths.addressPath(),
                "",
                serverResponse.msg.stringOrEmpty()
            )
            val body = serverResponse.body
            if (!body.isNullOrEmpty()) {
                // Sets the next refresh 300000 ms (five minutes) ahead, so a body without usable
                // lines is not fetched again on every lookup. It is overwritten below when records
                // are stored.
                spConfig.edit().putLong("server_host.expired_at$host", currentTimeMillis() + 1000 * 300).apply()

                val serverHostList: MutableList<ServerHostInfo> = mutableListOf()
                var expiredAt = Long.MAX_VALUE
                // Each line is one record, and lines that do not parse or are not valid are
                // skipped. expiredAt keeps the earliest expiry among the kept records: lines with
                // 600 and 60 seconds leave now plus 60000 ms.
                for (data in body.split("\\r?\\n".toRegex())) {
                    val serverHostInfo = serverHostConverter(host, savedCarrierName.stringOrEmpty(), data)
                    if (serverHostInfo != null && serverHostInfo.isValid()) {
                        if (envariant.isDebug().not() && debugPort != null) {
                            serverHostInfo.port = debugPort.intOrZero()
                        }
                        serverHostList.add(serverHostInfo)
                        if (expiredAt > serverHostInfo.expiredAt) {
                            expiredAt = serverHostInfo.expiredAt.longOrZero()
                        }
                    }
                }
                if (serverHostList.isNotEmpty()) {
                    cacheLoader.memory().put(host, serverHostList)
                    databaseHelper.updateServerHostList(host, savedCarrierName, serverHostList)

                    // 持久化数据库存在更新时间最小值要小于内存计算最小值
                    databaseHelper.queryServerHostList()?.forEach {
                        if (it.expiredAt < expiredAt) {
                            expiredAt = it.expiredAt
                        }
                    }
                    if (expiredAt != Long.MAX_VALUE) {
                        spConfig.edit().putLong("server_host.expired_at$host", expiredAt).apply()
                    }
                    return serverHostList
                }
                return null
            }
            logger.warn(
                "DnsServerHost.Manager",
                "updateServerHostThread success but body empty. msg:${serverResponse.msg.stringOrEmpty()}"
            )
        } else {
            reportFailure(
                HostConfig.Paths.addressPath(),
                "",
                serverResponse.msg.stringOrEmpty()
            )
            logger.info(
                "DnsServerHost.Manager",
                "updateServerHostThread failed. msg:${serverResponse.msg.stringOrEmpty()}"
            )
        }
        return null
    }

    /**
     * Returns usable records for presetHost, or null. Fresh records are returned directly.
     * Otherwise a refresh is started and any expired records are returned meanwhile. A record
     * whose host is "-" makes the call return null in both cases.
     */
    fun getServerHostList(
        presetHost: String?
    ): List<ServerHostInfo>? {
        if (presetHost.isNullOrEmpty()) {
            return null
        }
        val result = checkAndClearExpiredRecord(
            presetHost,
            deviceInfo.carrierName.stringOrEmpty(),
            cacheLoader
                .database {
                    databaseHelper.queryServerListByHost(presetHost).orEmpty()
                }.saveInMem(presetHost)
                .get()
                .toMutableList()
        )

        if (!result.list.isNullOrEmpty()) {
            // 白名单维护
            result.list?.map {
                it.host
            }?.filterNotNull()?.toList()?.let {
                WhiteHttpPolicy.addAll(it)
            }
            result.list?.filter {
                "https" != it.scheme
            }?.map {
                it.presetHost.replace("http://", "")
            }?.let {
                WhiteHttpPolicy.addAll(it)
            }
        }
        logger.debug("DnsServerHost.Manager", "get ip list $presetHost from cache:${result.list},${result}")
        if (!result.expired && !result.list.isNullOrEmpty()) {
            result.list?.forEach {
                // The "-" check runs before any refresh, so a fresh "-" record returns null
                // without calling shouldUpdate.
                if (it.host.equals("-")) return null
            }
            return result.list
        }

        // Reached with only expired records or none. shouldUpdate refreshes in the background only
        // when the stored expiry has passed, so this call still answers from the cache.
        shouldUpdate(presetHost)

        if (result.list == null) {
            return null
        }
        if (result.list.isNullOrEmpty()) {
            return null
        }
        if (result.expired) {
            result.list?.forEach {
                if (it.host.equals("-")) return null
            }
        }
        return result.list
    }

    @Throws(IOException::class)
    fun NetRequest.sendRequest(): NetResponse {
        val requestHandler =
            HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        return requestHandler.doRequest(this)
    }

    private fun reportFailure(
        path: String,
        ip: String,
        msg: String
    ) {
        // Nothing is reported when no statHelper was given; region, adg and app version come from
        // the environment, the device info and the config.
        statHelper?.report(
            isSuccess = false,
            path = path,
            remoteIp = ip,
            region = envariant.region(),
            adg = deviceResource.deviceInfo().adg(),
            appVer = dnsConfig.aug(),
            msg = msg
        )
    }

    private fun reportSuccess(
        path: String,
        ip: String,
        msg: String
    ) {
        statHelper?.report(
            isSuccess = true,
            path = path,
            remoteIp = ip,
            region = envariant.region(),
            adg = deviceResource.deviceInfo().adg(),
            appVer = dnsConfig.aug(),
            msg = msg
        )
    }

    companion object {

        /**
         * Passed for all three timeout arguments of the address request.
         */
        private val REQUEST_TIMEOUT = 3000

    }

}
