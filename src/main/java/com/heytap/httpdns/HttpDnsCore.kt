/*
 * Builds the HTTP DNS components when it is constructed and serves as the DnsService entry point
 * for per-host lookups, retries and reporting. The constructor always creates DeviceResource,
 * ServerHostManager and DomainWhiteLogic. Only when HTTP DNS or allnet DNS is enabled does it also
 * create DnsCombineLogic, DomainUnitLogic and DnsIPServiceLogic. It then registers interceptors, a
 * request header provider and a response header handler on HeyCenter. Outgoing requests get
 * TAP-SET, gslb and Route-Data headers from buildRequestHeaders, and response headers feed back
 * through handleGslbHeaders. Connection outcomes reach markResponseResult, which updates per-IP
 * state in the DAO and schedules a refresh when no usable address remains.
 */
package com.heytap.httpdns

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import app.cache.CacheFactory
import trace.AppTrace
import com.heytap.common.bean.DnsType
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.command.GslbCommandHandler as GslbHandler
import com.heytap.httpdns.dns.DnsCombineInterceptor
import com.heytap.httpdns.dns.DnsCombineLogic
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.ServerHostManager
import com.heytap.httpdns.whilteList.DomainWhiteInterceptor
import com.heytap.httpdns.whilteList.DomainWhiteLogic
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.StatHelper
import weight.DeviceInfo2 as DeviceInfo
import common.HeaderProvider
import weight.DnsService as HttpDnsApi
import common.ResponseHeaderHandler
import parser.UrlParser
import java.net.MalformedURLException
import java.util.concurrent.ExecutorService

class HttpDnsCore(
    private val heyCenter: HeyCenter,
    private val envVar: DnsEnv,
    private val httpDnsConfig: HttpDnsConfig,
    private val allnetDnsConfig: AllnetDnsConfig,
    private val dnsDao: HttpDnsDao,
    private val spConfig: SharedPreferences,
    private val appTrace: AppTrace?,
    private val executorService: ExecutorService?
) : HttpDnsApi {
    /**
     * Shared source of context, logger, preferences, device info and IO executor for every
     * component built in init.
     */
    val deviceResource: DeviceResource

    var serverHostManager: ServerHostManager? = null
        private set

    val domainWhiteLogic: DomainWhiteLogic

    /**
     * Stays null unless enableHttpDns or allnet DNS is on, so every method that uses it falls back
     * to false or null.
     */
    var dnsCombineLogic: DnsCombineLogic? = null
        private set
    private var domainUnitLogic: DomainUnitLogic? = null
    private var dnsIpServiceLogic: DnsIPServiceLogic? = null
    /**
     * Created on first use by buildRequestHeaders or handleGslbHeaders, not during construction.
     */
    val gslbHandler by lazy { GslbHandler(this) }

    init {
        //init DeviceResource
        val deviceInfo = heyCenter.component(DeviceInfo::class.java)!!
        val statHelper = heyCenter.component(StatHelper::class.java)
        // When no executor is passed in, HeyCenter's shared IO executor is used, and the allnet
        // init below uses the same fallback.
        deviceResource = DeviceResource(heyCenter.context(), heyCenter.logger(), spConfig, deviceInfo,executorService?:HeyCenter.ioExecutor())

        serverHostManager = ServerHostManager(envVar, httpDnsConfig, deviceResource, dnsDao, statHelper)

        // Read through .value right away, so one DnsServerClient is built and shared by
        // DomainWhiteLogic and DnsCombineLogic.
        val dnsServerClientDependency = lazy {
            DnsServerClient(envVar, deviceResource.logger(), appTrace, DnsServerHostGet.dnsServerHost(envVar, serverHostManager), deviceResource)
        }
        //init DomainWhiteLogic
        domainWhiteLogic = DomainWhiteLogic(envVar, httpDnsConfig, deviceResource, dnsDao, dnsServerClientDependency.value, statHelper)
        // The inner white list is loaded on the IO executor, so the constructor returns without
        // waiting for it.
        deviceResource.ioExecutor().execute {
            domainWhiteLogic.setInnerWhiteList(httpDnsConfig.innerWhiteList)
        }

        heyCenter.addInterceptor(DomainWhiteInterceptor(domainWhiteLogic, heyCenter.logger()))

        //enableHttpDns==true or allnet dns use dnsCombineLogic
        if (httpDnsConfig.enableHttpDns || allnetDnsConfig.enable) {
            val dnsCombineLogic = DnsCombineLogic(envVar, httpDnsConfig, deviceResource, dnsDao, dnsServerClientDependency.value, statHelper)
            // Sets the API environment before AllnetHttpDnsLogic.init runs further down.
            AllnetHttpDnsLogic.setApiEnv(envVar.apiEnv())
            heyCenter.addInterceptor(DnsCombineInterceptor(dnsCombineLogic, heyCenter.logger(), httpDnsConfig.enableHttpDns, allnetDnsConfig.enable, allnetDnsConfig.extDnsCallback))

            // This is the only place the property is assigned, so it is set only when the
            // condition above is true.
            this.dnsCombineLogic = dnsCombineLogic
            domainUnitLogic = DomainUnitLogic(httpDnsConfig, deviceResource, dnsDao, statHelper)
            dnsIpServiceLogic = DnsIPServiceLogic(httpDnsConfig, deviceResource, dnsDao)
        }

        if (allnetDnsConfig.enable) {
            AllnetHttpDnsLogic.init(
                deviceResource.context(),
                allnetDnsConfig.region,
                allnetDnsConfig.appId,
                allnetDnsConfig.appSecret,
                executorService?:HeyCenter.ioExecutor(),
                deviceResource
            )
        }

        // 注册 HeaderProvider：为请求补充 gslb 与 Route-Data 请求头
        heyCenter.addHeaderProvider(object : HeaderProvider {
            // Called for each request URL, and its map becomes extra request headers.
            override fun addRequestHeader(url: String): Map<String, String> {
                return this@HttpDnsCore.buildRequestHeaders(url)
            }
        })
        heyCenter.addResponseHeaderHandler(object : ResponseHeaderHandler {
            @Throws(MalformedURLException::class)
            override fun handleRspHeader(url: String, headerGet: (name:String) -> String?) {
                this@HttpDnsCore.handleGslbHeaders(url, headerGet)
            }
        })

    }

    /**
     * Per-host preference key such as gslb_force_local_dns_ plus the host; a missing key reads as
     * false.
     */
    private fun isForceLocalDns(host: String): Boolean {
        return deviceResource.sharedPreferences().getBoolean("gslb_force_local_dns_" + host, false)
    }

    /**
     * 构建 Route-Data 值（Base64）。
     * 以 \u0001 分隔字段，首字段为版本号
     */
    private fun buildRouteData(): String {
        val raw = "1" +
            "\u0001" + deviceResource.deviceInfo().deviceId() +
            "\u0001" + httpDnsConfig.appVersion +
            "\u0001" + deviceResource.deviceInfo().model() +
            "\u0001" + deviceResource.deviceInfo().brand() +
            "\u0001" + httpDnsConfig.region +
            "\u0001" + httpDnsConfig.envId()
        // NO_WRAP keeps the Base64 output on one line with no trailing newline, which a header
        // value needs.
        val encoded = Base64.encode(raw.toByteArray(Charsets.UTF_8), Base64.DEFAULT or Base64.NO_WRAP)
        return String(encoded, Charsets.UTF_8)
    }

    /**
     * Returns 0 when both HTTP DNS and allnet DNS are disabled.
     */
    override fun getMaxRetryTime(host: String): Int {
        if (!httpDnsConfig.enableHttpDns && !allnetDnsConfig.enable) {
            return 0
        }
        val urlParser = HeyCenter.service(UrlParser::class.java)

        return when {
            httpDnsConfig.enableHttpDns && inWhiteList(host) -> 1
            // An IP address host gets no allnet retry.
            urlParser != null && urlParser.verifyAsIpAddress(host) -> 0
            allnetDnsConfig.enable -> AllnetHttpDnsLogic.getEnabledState()
            else -> 0
        }
    }

    /**
     * 处理 gslb 头，包括Sets, gslbHost 和 gslb-key
     */
    @Throws(MalformedURLException::class)
    fun handleGslbHeaders(url: String, headerGet: (name:String) -> String?) {
        // The two headers are handled independently, and an absent header is simply skipped.
        val gslbSets: String? = headerGet("TAP-GSLB")
        gslbSets?.let {
            gslbHandler.handleGslbHeader(url, it)
        }

        val gslbKey = headerGet("TAP-GSLB-KEY")
        gslbKey?.let {
            deviceResource.updateGslbKey(it)
        }
    }

    override fun markResponseResult(host: String, port: Int?, connIp: String, isSuccess: Boolean, errorMsg: String) {

        // Only white-listed hosts have their IP state tracked.
        if (!inWhiteList(host)) {
            return
        }

        // Without a cached entry, a new AddressInfo is built for the host with the HTTP DNS type
        // and the current carrier.
        val addressInfo = dnsCombineLogic?.getCachedAddressInfo(host)
            ?: AddressInfo(host, DnsType.TYPE_HTTP.value(), deviceResource.deviceInfo().carrierName.stringOrEmpty())

        val currentCarrierName = deviceResource.deviceInfo().carrierName
        // Empty string when there is no combine logic or no cached unit set.
        val curDnUnitSet = dnsCombineLogic?.getCachedDnUnitSet(host).stringOrEmpty()

        addressInfo.let {
            // An IP entry matches only if its carrier equals the current one and its resolved
            // addresses include connIp; a null address list never matches.
            val targetIps = addressInfo.ipList.filter { ipInfo ->
                val addrs = ipInfo.inetAddressList?.map { it.hostAddress }
                ipInfo.carrier == currentCarrierName && (addrs?.contains(connIp) ?: false)
            }

            targetIps.filter {
                // port为空默认全部mark处理
                port == null || port == it.port
            }.let {
                // This filter both changes state and selects what is persisted: on success it
                // keeps only entries whose markSuccess returned true, on failure it keeps every
                // matched entry.
                it.filter {
                    if (isSuccess) {
                        // Set for each matched entry, so when several match, the last one remains
                        // latelyIp.
                        addressInfo.latelyIp = it
                        val result = it.markSuccess()

                        if (result) {
                            deviceResource.logger().debug("HttpDnsCore", "mark ip success:${it}")
                        }
                        return@filter result
                    } else {
                        // Records one failure stamped with the current time and the error message.
                        it.markFailed(1, currentTimeMillis(), errorMsg)
                        deviceResource.logger().warn("HttpDnsCore", "mark IP failed:${it}")
                        return@filter true
                    }
                }.let { resultList ->
                    dnsDao.updateIpInfo(resultList)
                }
            }
        }

        // Runs after the marking above, so availability reflects the just-recorded result.
        deviceResource.ioExecutor().execute {
            if (!addressInfo.isAddressAvailable//消灭所有可用ip情况
                &&!isSuccess) {//http请求失败
                deviceResource.logger().warn("HttpDnsCore", "refresh dns dnSet $curDnUnitSet for has not available ip info")
                //开启单元化，需要判断是否包含dnSet
                if (!httpDnsConfig.isEnableDnUnitSet || curDnUnitSet.isNotEmpty()) {
                    dnsCombineLogic?.let {
                        addressInfo.let { addressInfo ->
                            it.refreshDnUnitAndDnsList(addressInfo, false, false, false)
                        }
                    }
                }

            }
        }
    }

    fun buildRequestHeaders(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val host = uri.host
        // A URL without a host gets no extra headers.
        if (host.isNullOrEmpty()) {
            return emptyMap()
        }
        val result = mutableMapOf<String, String>()

        if (!isForceLocalDns(host)) {//强制local请求不使用单元化set
            // TAP-SET defaults to an empty value and is replaced only by a cached set that differs
            // from the default; for a forced-local host the key is absent.
            result["TAP-SET"] = ""
            getDnUnitSet(host)?.takeIf {it != DomainUnitLogic.defaultDnUnitSet()}?.let {
                result["TAP-SET"]  = it
            }
        }

        val gslbHeaders = gslbHandler.buildGslbHeaders(host)
        // gslb headers are added after TAP-SET and can overwrite it; Route-Data is set last, so it
        // always holds the freshly built value.
        result.putAll(gslbHeaders)
        result["Route-Data"] = buildRouteData()
        return result
    }

    override fun refreshDnUnitSet(host: String, sync: Boolean): Boolean {
        return dnsCombineLogic?.let {
            // A sync call returns refreshHost's result; an async call queues the task and returns
            // false at once; without combine logic the result is false.
            if (sync) {
                it.refreshHost(host, false, true, true)
            } else {
                deviceResource.ioExecutor().execute(DnUnitSetRefreshTask(it, this, sync, host))
                false
            }
        } ?: false
    }

    /**
     * 刷新白名单
     */
    override fun refreshWhiteList(force: Boolean, sync: Boolean): Boolean {
        // The lambda refreshes on force, otherwise only when the list has expired; sync runs it
        // and returns its result, async queues it and returns false.
        return {
            if (force) domainWhiteLogic.refreshWhiteList()
            else if (domainWhiteLogic.isListExpired()) domainWhiteLogic.refreshWhiteList()
            else false
        }.let { it ->
            if (sync)  it()
            else deviceResource.ioExecutor().execute(WhiteListRefreshTask(it)).let { false }
        }
    }

    /**
     * 上报全网 DNS 返回 ip 的连接结果
     *
     * @param dnsTypeRet [DnsType]返回的ip
     * @param tlsRet ssl 是否成功
     * @param socketRet socket 是否连接成功
     * @param error 错误信息
     */
    override fun reportConnectResult(
        url: String,
        ip: String,
        dnsTypeRet: Int,
        tlsRet: Boolean,
        socketRet: Boolean,
        error: String
    ) {
        // Only allnet DNS results are reported, and only while allnet is enabled.
        if (dnsTypeRet == DnsType.TYPE_HTTP_ALLNET.value()) {
            val newHttpDnsState = HttpDnsState()
            // 当前返回ip是否成功
            newHttpDnsState.enabled = socketRet
            newHttpDnsState.debugMode = tlsRet
            newHttpDnsState.region = error
            if (allnetDnsConfig.enable) {
                AllnetHttpDnsLogic.report(allnetDnsConfig.extDnsCallback, url, ip, newHttpDnsState)
            }
        }
    }

    override fun saveDnUnitSet(
        host: String,
        dnUnitSet: String,
        expiredTime: Long,
        type: String,
        sync: Boolean
    ): Boolean {

        // The host is refreshed only after the unit set is saved successfully, and the result of
        // that refresh is returned; a failed save or missing combine logic returns false.
        return dnsCombineLogic?.refreshDomainUnit(host, dnUnitSet, expiredTime, type, sync)?.let {
            if (it) {
                dnsCombineLogic?.refreshHost(host, false, true, false)
            } else {
                false
            }
        } ?: false
    }

    override fun getDnUnitSet(host: String): String? {
        // Null when combine logic was never created or has no set cached for the host.
        return dnsCombineLogic?.getCachedDnUnitSet(host)
    }

    override fun inWhiteList(host: String): Boolean {
        return domainWhiteLogic.isInWhiteList(host)
    }

    override fun saveWhiteList(host: String) {
        domainWhiteLogic.addWhiteHost(host)
    }

    override fun updateDnsList(host: String, sync: Boolean): Boolean {
        // The caller's sync flag is passed in the third position, while the other flags stay
        // fixed.
        return dnsCombineLogic?.refreshHost(host, false, sync, false) ?: false
    }

    fun resetWhiteList() {
        domainWhiteLogic.refreshIfNeeded()
    }


    companion object {

        /**
         * Volatile so the double-checked locking below sees an instance created on another thread.
         */
        @Volatile
        private var cache: CacheFactory<String>? = null

        /**
         * The executor is used only when the cache is first created; later calls return the
         * existing instance and ignore the argument.
         */
        fun getOrCreateInstance(executor: ExecutorService): CacheFactory<String>? {
            if (cache == null) {
                synchronized(HttpDnsCore::class.java) {
                    if (cache == null) {
                        cache = CacheFactory.create(executor)
                    }
                }
            }
            return cache
        }
    }
}
