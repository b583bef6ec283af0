/*
 * Resolves a host's unit set and IP list with one combined HTTP request, and serves both from a
 * memory cache backed by the database. lookup reads the cached unit set and asks
 * dnsIpServiceProceed for usable cached IPs. Depending on the flag it gets back, it returns them
 * as they are, refreshes synchronously and reads again, or returns them while a refresh runs in
 * the background. A refresh runs refreshHost, then refreshDnUnitAndDnsList, resolveAddress and
 * combineRequest. updateDnUnitSet and mergeIpList then write the parsed results into the caches of
 * domainUnitLogic and dnsIpServiceLogic and into the DAO. pendingHosts lets only one request per
 * host and carrier run at a time.
 */
package com.heytap.httpdns.dns

import com.heytap.common.bean.DnsType
import com.heytap.common.manager.ManagerKeys
import com.heytap.common.util.WeightedPicker
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.isIpAddress
import com.heytap.common.util.isIpv4
import com.heytap.common.util.isIpv6
import com.heytap.common.util.sortByRandomWeight
import com.heytap.common.util.stringOrEmpty
import com.heytap.common.util.toIpv4Bytes
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.IpChangeNotifier
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsRequest
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.HostConfig
import com.heytap.nearx.taphttp.statitics.StatHelper
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通过一个接口一次性请求单元集和Ip列表，结果格式如下
 * 单元集
 * IP1
 * IP2
 */
class DnsCombineLogic(
        private val dnsEnv: DnsEnv,
        private val dnsConfig: HttpDnsConfig,
        private val deviceResource: DeviceResource,
        private val databaseHelper: HttpDnsDao,
        private val dnsServiceClient: DnsServerClient?,
        private val statHelper: StatHelper?
) {

    /**
     * Owns the unit-set cache. getDnUnitSet, cacheKey and cache() on it are read and written here,
     * so the unit set sent in a request is the same one updateDnUnitSet later replaces.
     */
    private val domainUnitLogic = DomainUnitLogic(dnsConfig, deviceResource, databaseHelper, statHelper)
    /**
     * Owns the IP cache. Its memory cache is keyed by ipCacheKey(host, carrier), and every place
     * here that writes an AddressInfo back uses that same key.
     */
    private val dnsIpServiceLogic = DnsIPServiceLogic(dnsConfig, deviceResource, databaseHelper)
    private val logger by lazy { deviceResource.logger() }

    /**
     * Holds the ipCacheKey of each request in flight. resolveAddress adds the key before it sends
     * and removes it in a finally block, so a thrown request cannot leave a host blocked for good.
     */
    private val pendingHosts = ConcurrentSkipListSet<String>()


    /**
     * Sends the combined request and parses the body: the first line is the unit set and each
     * later non-blank line is one IP. The result is null when the client is null, when the body is
     * missing or all blank, or when validation fails, which it does if the unit entity is null or
     * the IP list is empty. sleep delays the call by one second; the async refresh path in lookup
     * passes true.
     */
    private fun combineRequest(addressInfo: AddressInfo, sleep: Boolean, refreshSet: Boolean): Pair<DomainUnitEntity?, List<IpInfo>>? {
        // A var, because the mapping lambda below may replace it with the carrier from the
        // response header before the IP lines are parsed. Parsed IPs therefore carry that header
        // carrier.
        var carrierName = deviceResource.deviceInfo().carrierName
        if (sleep) {
            Thread.sleep(1000)
        }
        val host = addressInfo.host
        val serverUrl = HostConfig.Paths.dnsPath()
        val dnsRequest = DnsRequest<Pair<DomainUnitEntity?, List<IpInfo>>?>(serverUrl, true).apply {
            validate { response -> response?.first != null && !response.second.isNullOrEmpty() }
        }
        val handle = dnsRequest.mapResult(mapFunction@{
            val carrier = it?.headers?.get("TAP-GSLB-KEY")
            // The header only overrides the carrier while the device reports the default carrier.
            // It also writes into the caller's AddressInfo, so the cache key built later in
            // resolveAddress is not recomputed from it.
            if (carrierName == ManagerKeys.defaultCarrier()) {
                if (!carrier.isNullOrEmpty()) {
                    carrierName = carrier
                    addressInfo.carrier = carrier
                }
            }
            if (it?.isSuccess == true) {
                reportSuccess(serverUrl, host, it.message)
            } else {
                reportFailure(serverUrl, host, it?.message)
            }
            val body = it?.body
            if (body != null) {
                val respArray = body.lines()
                // A body of only blank lines counts as empty and falls through to the null result.
                // An empty string also ends up here, since lines() yields one blank element.
                if (respArray.filter { line -> !line.isBlank() }.isEmpty()) {
                    logger.debug(TAG, "body is empty")
                } else {
                    val domainUnitEntity = buildDomainUnit(host, respArray[0])
                    // Every line after the first is an IP candidate. parseIpInfo drops empty lines
                    // and lines it cannot parse.
                    val dnsResource = respArray.drop(1)
                    val dnsArray = dnsResource.mapNotNull { dns ->
                        parseIpInfo(host, carrierName.stringOrEmpty(), dns, domainUnitEntity?.dnUnitSet)
                    }.map { ipInfo ->
                        if (!dnsConfig.isEnableDnUnitSet) {
                            // With unit sets disabled in config, every IP gets the default set, so
                            // isIpUsable compares against that set and not the server's.
                            ipInfo.dnUnitSet = DomainUnitLogic.getDnUnitSetDefault()
                        }
                        return@map ipInfo
                    }
                    return@mapFunction Pair(domainUnitEntity, dnsArray)
                }
            }
            logger.warn(TAG, "response is empty")
            return@mapFunction null
        })
        handle.addParam("dn", host.stringOrEmpty())
        handle.addParam("region", dnsEnv.region())
        handle.addParam("adg", deviceResource.deviceInfo().adg())
        // The server gets the cached unit set of the host, or the default one when none is cached.
        val dnUnitSet = domainUnitLogic.getDnUnitSet(host.stringOrEmpty())
        if (!dnUnitSet.isNullOrEmpty()) {
            handle.addParam("set", domainUnitLogic.getDnUnitSet(host.stringOrEmpty()).toString())
        } else {
            handle.addParam("set", DomainUnitLogic.getDnUnitSetDefault())
        }
        handle.addParam("refreshSet", refreshSet.toString())

        //分流维度
        val splitGroupId = dnsConfig.aug()
        if (splitGroupId.isNotEmpty()) {
            handle.addParam("aug", splitGroupId)
        }

        // A null client yields null, which resolveAddress treats the same as a failed request.
        return dnsServiceClient?.resolve(handle)
    }

    /**
     * 为IP对象填充IPV4和IPV6的InetAddress，遇到第一个成功解析的域名后停止
     */
    private fun resolveInetAddresses(ipInfoList: MutableList<IpInfo>?) {
        // Stops at the first entry for which resolveInetAddress returns true. That happens only in
        // the hostname branch. IPv4 and IPv6 literals always return false, so the loop goes past
        // them.
        ipInfoList?.forEach { ipInfo ->
            if (resolveInetAddress(ipInfo)) {
                return
            }
        }
    }

    /**
     * Fills inetAddress and inetAddressList without overwriting values that are already set. IPv4
     * text becomes bytes through getByAddress with the host name kept. IPv6 text goes through
     * getByName. Any other string is looked up with getAllByName, and then both fields are
     * replaced. Returns true only when that lookup gives at least one address.
     * UnknownHostException is logged and gives false.
     */
    private fun resolveInetAddress(ipInfo: IpInfo): Boolean {
        try {
            val isIpV4 = isIpv4(ipInfo.ip)
            if (isIpV4) {
                val address = InetAddress.getByAddress(ipInfo.host, toIpv4Bytes(ipInfo.ip))
                if (ipInfo.inetAddress == null) {
                    ipInfo.inetAddress = address
                }
                if (ipInfo.inetAddressList == null) {
                    ipInfo.inetAddressList = CopyOnWriteArrayList(listOf(address))
                }
            } else if (isIpv6(ipInfo.ip)) {
                val address = InetAddress.getByName(ipInfo.ip)
                if (ipInfo.inetAddress == null) {
                    ipInfo.inetAddress = address
                }
                if (ipInfo.inetAddressList == null) {
                    ipInfo.inetAddressList = CopyOnWriteArrayList(listOf(address))
                }
            } else {
                val array = InetAddress.getAllByName(ipInfo.ip)
                val addressList = array?.toList() ?: listOf()
                if (addressList.isNotEmpty()) {
                    ipInfo.inetAddress = addressList.first()
                    ipInfo.inetAddressList = CopyOnWriteArrayList(addressList)
                    return true
                }
            }
        } catch (e: UnknownHostException) {
            logger.error(TAG, "create inetAddress fail ${ipInfo.ip}")
        }
        return false
    }
    
    /**
     * 是否返回缓存Ip
     * @param dnsIndex 域名与端口组成的DnsIndex对象
     * @param dnUnitSet 域名对应的单元化集合
     * @return [Int] 0表示有效无需重新请求，1表示无效，需要重新请求，2表示缓存Ip过期，需要重新获取
     * [List] 可用Ip列表
     *
     */
    private fun dnsIpServiceProceed(dnsIndex: DnsIndex, dnUnitSet: String): Triple<Int, List<IpInfo>, () -> Unit> {
        // Stays a no-op unless every usable IP is expired. In that case it becomes a database
        // write that the caller runs before its async refresh.
        var updateDatabase: () -> Unit = { }
        val useCacheIpList = mutableListOf<IpInfo>()
        val carrier = deviceResource.deviceInfo().carrierName
        val addressInfo = getCachedAddressInfo(dnsIndex.host) ?: AddressInfo(dnsIndex.host, DnsType.TYPE_HTTP.value(),carrier.stringOrEmpty())
        //优先使用最近成功的，并且是有效的
        val lastSuccessIp = addressInfo.latelyIp
        // The last successful IP must pass the same usability check with the requested port,
        // defaulting to 80. If it is also unexpired, it is returned alone at once, without going
        // through orderIpList.
        if (lastSuccessIp != null && isIpUsable(lastSuccessIp, dnsIndex.port ?: 80, dnUnitSet, carrier)) {
            useCacheIpList.add(lastSuccessIp)
            if (!lastSuccessIp.isExpire() && useCacheIpList.size > 0) {
                logger.debug(TAG, "late Ip cache hit :$useCacheIpList")
                return Triple(0, useCacheIpList, updateDatabase)
            }
        }

        // An expired last-success IP is dropped here; it can still come back through the full list
        // below.
        useCacheIpList.clear()
        val regionIpList = mutableListOf<IpInfo>()
        //验证集合是否包括所有的Ip
        addressInfo.ipList.forEach {
            // Port 0 is passed, so only stored entries whose port is 0 qualify. Each one is copied
            // with the requested port. The copy is removed again if the list already holds the
            // same IP with that port, unit set and carrier. For example, an entry with port 0 and
            // a request for port 443 add a port-443 copy only when no port-443 twin exists.
            if (isIpUsable(it, 0, dnUnitSet, carrier)) {
                val copy = IpInfo(
                    host = it.host,
                    dnsType = it.dnsType,
                    ttl = it.ttl,
                    carrier = it.carrier,
                    ip = it.ip,
                    port = dnsIndex.port ?: 80,
                    weight = it.weight,
                    dnUnitSet = it.dnUnitSet,
                    failCount = it.failCount,
                    failTime = it.failTime,
                    failMsg = it.failMsg,
                    expire = it.expire,
                    inetAddress = it.inetAddress,
                    inetAddressList = it.inetAddressList)
                regionIpList.add(copy)
                addressInfo.ipList.forEach { ip ->
                    val ipExist = isSameIp(ip, it.ip, dnsIndex.port ?: 80, dnUnitSet, carrier)
                    if (ipExist) {
                        regionIpList.remove(copy)
                    }
                }
            }
        }
        // Missing port-specific copies are persisted and written to memory, so the next call finds
        // them directly.
        if (regionIpList.size != 0) { // ip元素缺失，更新数据库
            addressInfo.ipList.addAll(regionIpList)
            databaseHelper.updateAddressInfos(addressInfo)
            //更新内存
            val cacheKey = dnsIpServiceLogic.ipCacheKey(addressInfo.host, addressInfo.carrier)
            val cache = dnsIpServiceLogic.cache().memory()
            cache.put(cacheKey, listOf(addressInfo))
        }
        val allIpList = addressInfo.ipList
        // Usable means matched to this port, carrier and unit set and not failed in the last 30
        // minutes. Of these, only unexpired ones are preferred.
        val regionTotalIp = allIpList.filter { isIpUsable(it, dnsIndex.port ?: 80, dnUnitSet, carrier) }
        val regionUseableIp = regionTotalIp.filter { !it.isExpire() }

        // A weighted pick from the unexpired entries, or from all usable ones when every one is
        // expired. The first element is used if the picker returns null. The pick goes first and
        // the other usable entries follow in their stored order.
        val selectedIp = if (regionUseableIp.isNotEmpty()) WeightedPicker.pickWeighted(regionUseableIp)
                ?: regionUseableIp.first()
        else if (regionTotalIp.isNotEmpty()) WeightedPicker.pickWeighted(regionTotalIp)
                ?: regionTotalIp.first()
        else null
        selectedIp?.let {
            useCacheIpList.add(it)
            //把剩余的IP加进去
            regionTotalIp.forEach { ip ->
                if (selectedIp != ip) {
                    useCacheIpList.add(ip)
                }
            }
        }
        var flag = 0
        // Flag 2 means usable IPs exist but all are expired. Expired entries are removed from
        // memory at once, while the database write is deferred into updateDatabase.
        if (useCacheIpList.isNotEmpty() && regionUseableIp.isEmpty()) {
            flag = 2
            logger.debug(TAG, "all match ip expire:$regionTotalIp")
            //如果全部过期，清除掉缓存中的过期数据
            val ips = mutableListOf<IpInfo>()
            addressInfo.ipList.forEach {
                if (it.expire < currentTimeMillis()) {
                    ips.add(it)
                }
            }
            addressInfo.ipList.removeAll(ips)
            val cacheKey = dnsIpServiceLogic.ipCacheKey(addressInfo.host, addressInfo.carrier)
            val cache = dnsIpServiceLogic.cache().memory()
            cache.put(cacheKey, listOf(addressInfo))
            //异步更新数据库
            updateDatabase = {
                databaseHelper.updateAddressInfos(addressInfo)
            }
        }
        if (useCacheIpList.isNotEmpty()) {
            logger.debug(TAG, "ip list cache hit :ip info $useCacheIpList")
            // The list returned has only entries with a resolved address, so it can be empty even
            // while the flag is 0 or 2.
            val cPair = orderIpList(useCacheIpList)
            if (cPair.isEmpty()) { //CName不能解析
                logger.debug(TAG, "cname list can not be explained")
            }
            return Triple(flag, cPair, updateDatabase)
        } else {
            logger.debug(TAG, "ip list cache not hit")
            // Flag 1 means no usable cached IP, so lookup refreshes synchronously.
            return Triple(1, emptyList(), updateDatabase)
        }
    }

    /**
     * 将请求的IP列表按照权重重排序
     */
    private fun orderIpList(resultAddress: List<IpInfo>): List<IpInfo> {
        if (resultAddress.isEmpty()) {
            return resultAddress
        }

        // Literal IPs keep their order and come first. Hostname (CNAME) entries are shuffled by
        // random weight and placed after them. After resolution, entries without an address list
        // are dropped.
        var ipList = resultAddress.filter { ipInfo -> isIpAddress(ipInfo.ip) }.toMutableList()

        //处理 CNAME 解析过的 IP 地址列表集合
        val cnameList = resultAddress.filter { ipInfo -> !isIpAddress(ipInfo.ip) }.toMutableList()
        val cNameSortList = sortByRandomWeight(cnameList)

        //将按权重随机重新排过序的集合加入到最终的列表中
        ipList.addAll(cNameSortList)
        resolveInetAddresses(ipList)
        val tempIpList = ipList.filter { ipInfo -> !ipInfo.inetAddressList.isNullOrEmpty() }
        return tempIpList
    }

    /**
     * Given a null entity, nothing changes and null is returned. Otherwise the memory entry is
     * removed and is put back only for a non-blank set. A blank set clears the database record for
     * the host and aug; a non-blank set updates it. The return value is the non-blank set or null,
     * and resolveAddress passes it on as the first element of its result.
     */
    private fun updateDnUnitSet(addressInfo: AddressInfo, domainUnitEntity: DomainUnitEntity?): String? {
        if (domainUnitEntity != null) {
            val cacheKey = domainUnitLogic.cacheKey(addressInfo.host)
            val cache = domainUnitLogic.cache().memory()
            cache.remove(cacheKey)
            if (!domainUnitEntity.dnUnitSet.isNullOrBlank()) {
                cache.put(cacheKey, listOf(domainUnitEntity))
            }
            if (domainUnitEntity.dnUnitSet.isNullOrBlank()) {
                //clear database record
                databaseHelper.clearDnUnitSet(addressInfo.host, dnsConfig.aug())
            } else {
                //update database
                databaseHelper.updateDnUnitSet(domainUnitEntity)
            }
        }
        return if (domainUnitEntity != null && !domainUnitEntity.dnUnitSet.isNullOrBlank()) domainUnitEntity.dnUnitSet else null
    }

    /**
     * 合并Ip列表：本地最近失败的Ip列表和远程Ip列表进行拼接
     */
    private fun mergeIpList(cacheKey: String, addressInfo: AddressInfo, remoteIpList: List<IpInfo>?): List<IpInfo>? {
        // An empty or null remote list is returned as is, and the cache, database and latelyIp
        // stay untouched.
        if (remoteIpList.isNullOrEmpty()) {
            return remoteIpList
        }

        //保留本地最近失败且远程仍返回的Ip
        val mergeIpList = mutableListOf<IpInfo>()
        val memory = dnsIpServiceLogic.cache().memory()
        val localAddressInfo = memory.get(cacheKey).firstOrNull()
        // A local entry that failed recently and is still sent by the server gets the remote
        // expire and weight, and is appended after the remote entries. That IP then appears twice:
        // the remote entry first, and the local one with its failure state after it.
        localAddressInfo?.let { cacheAddressInfo ->
            cacheAddressInfo.ipList.forEach {
                if (it.isFailedRecently()) {
                    remoteIpList.forEach { remoteIp ->
                        if (remoteIp.ip == it.ip) {
                            it.expire = remoteIp.expire
                            it.weight = remoteIp.weight
                            mergeIpList.add(it)
                        }
                    }
                }
            }
        }

        //合并最终的集合
        val resIpList = remoteIpList.toMutableList().apply {
            addAll(mergeIpList)
        }
        addressInfo.ipList.clear()
        addressInfo.ipList.addAll(resIpList)
        // The last successful IP is cleared, so dnsIpServiceProceed picks again from the new list.
        addressInfo.latelyIp = null
        //保存到缓存中
        memory.put(cacheKey, listOf(addressInfo))
        //保存到数据库中
        databaseHelper.updateAddressInfos(addressInfo)
        logger.debug(TAG, "notify ${addressInfo.host} ip list change to client for evict the connection ")
        // Listeners are told only the remote IPs, not the re-added local ones.
        IpChangeNotifier.notifyIPListChange(addressInfo.host, remoteIpList.map { it.ip })
        return addressInfo.ipList
    }

    /**
     * A new AddressInfo is not cached here; mergeIpList stores it only after a successful request.
     */
    private fun getOrCreateAddressInfo(host: String): AddressInfo {
        val carrier = deviceResource.deviceInfo().carrierName
        return getCachedAddressInfo(host) ?: AddressInfo(host, DnsType.TYPE_HTTP.value(), carrier.stringOrEmpty())
    }

    private fun isIpUsable(ip: IpInfo, port: Int, unitSet: String?, carrier: String?): Boolean {
        // 30 * 60 * 1000 is 1,800,000 ms, so an IP that failed in the last 30 minutes is skipped.
        if (ip.isFailedRecently(30 * 60 * 1000L)) {
            return false
        }
        if (port != ip.port) return false
        if (!ip.carrier.equals(carrier.stringOrEmpty(), true)) return false

        // Unit sets are compared, ignoring case, only when both sides are non-empty. For example,
        // a requested set with an IP whose set is null still counts as usable.
        if (!unitSet.isNullOrEmpty() && !ip.dnUnitSet.isNullOrBlank() && !ip.dnUnitSet.stringOrEmpty().equals(unitSet, true)) return false
        return true
    }

    /**
     * ip,port,carrier,unitSet都相同才是相同的ip
     */
    private fun isSameIp(ip: IpInfo, ipString: String, port: Int, unitSet: String?, carrier: String?): Boolean {
        if (ipString != ip.ip) return false
        if (port != ip.port) return false
        if (!ip.carrier.equals(carrier.stringOrEmpty(), true)) return false

        if (!unitSet.isNullOrEmpty() && !ip.dnUnitSet.isNullOrBlank() && !ip.dnUnitSet.stringOrEmpty().equals(unitSet, true)) return false
        return true
    }

    private fun buildDomainUnit(host: String, dnUnitLine: String): DomainUnitEntity {
        logger.info(TAG, "requestDnUnitSetThread success. host:$host, dnUnitSet:$dnUnitLine")
        // The whole first response line is used as the unit set, with 0 as the second argument.
        return DomainUnitEntity(dnUnitLine, 0, host, dnsConfig.aug(), deviceResource.deviceInfo().adg())
    }

    private fun parseIpInfo(host: String, carrier: String, dnsLine: String, dnUnitSet: String?): IpInfo? {
        if (dnsLine.isEmpty()) {
            logger.debug(TAG, "parseIpInfo empty line.")
            return null
        }
        // Trims every character up to and including space. Trailing empty fields from trailing
        // commas are dropped before the fields are counted.
        val trimLine = dnsLine.trim { it <= ' ' }
        val split = trimLine.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (split.isEmpty()) {
            null
        } else if (split.size < 5) {
            val ip = split[0]
            if (ip.isEmpty()) null else IpInfo(host, DnsType.TYPE_HTTP.value(), 3600, carrier, ip)
        } else {
            try {
                val ip = split[0]
                val ttl = split[1].toLong()
                val weight = split[2].toInt()
                IpInfo(host, DnsType.TYPE_HTTP.value(), ttl, carrier, ip, weight = weight, dnUnitSet = dnUnitSet).apply {
                    logger.debug(TAG, "parseIpInfo--line:$dnsLine, info:$this")
                }
            } catch (e: Throwable) {
                logger.error(TAG, "parseIpInfo--Exception:", e)
                null
            }
        }
    }

    /**
     * Returns null when a request for this key is already running or when the combined request
     * fails. Otherwise it returns the updated unit set, possibly null, and the merged IP list,
     * possibly empty.
     */
    fun resolveAddress(addressInfo: AddressInfo, sleep: Boolean, refreshSet: Boolean): Pair<String?, List<IpInfo>>? {
        //防止相同域名之间并发解析
        val cacheKey = dnsIpServiceLogic.ipCacheKey(addressInfo.host, addressInfo.carrier)
        // The check and the add are one atomic step, and the key covers both host and carrier.
        // A caller that finds the key already pending gets null at once; it does not wait for the
        // request in flight.
        val contains = !pendingHosts.add(cacheKey)
        val result = if (!contains) {
            var resultPair: Pair<String?, List<IpInfo>>? = null
            try {
                val datas = combineRequest(addressInfo, sleep, refreshSet)
                if (datas != null) {
                    //更新本地 dnUnitSet
                    val resDataUnitSet = updateDnUnitSet(addressInfo, datas.first)

                    //将本地最近失败的 IP 地址加入到远程返回的 IP 地址列表中一并返回
                    val mergeIpList = mergeIpList(cacheKey, addressInfo, datas.second)

                    //返回解析的结果
                    resultPair = Pair(resDataUnitSet, mergeIpList ?: emptyList())
                }
            } finally {
                pendingHosts.remove(cacheKey)
            }
            return resultPair
        } else null
        return result
    }

    /**
     * 获取指定host的dnUnitSet以及ipList
     *
     * @param dnsIndex 域名与端口组成的DnsIndex对象
     * @return dnUnitSet以及ipList
     */
    fun lookup(dnsIndex: DnsIndex): Pair<String, List<IpInfo>> {
        // Both are vals, and each branch below must assign them exactly once.
        val resDataUnitSet: String
        val cipList: List<IpInfo>
        //缓存命中
        val cacheDnUnitSet = getCachedDnUnitSet(dnsIndex.host)
        if (cacheDnUnitSet != null) {
            resDataUnitSet = cacheDnUnitSet
            logger.info(TAG, "dns unit cache hit $this for ${dnsIndex.host}, start lookup from cache")
            // 获取缓存中的Ip
            val (sync, cacheIpList, updateDatabase) = dnsIpServiceProceed(dnsIndex, cacheDnUnitSet)
            // After the synchronous refresh the cache is read again. A failed refresh leaves the
            // list empty, or whatever the cache still holds.
            if (sync == 1) {  //如果缓存中的Ip不可用，立即重新请求
                logger.debug(TAG, "ip list refresh now")
                refreshHost(dnsIndex.host, sleep = false, sync = true, refreshSet = true)
                //重新获取
                val (_, nCacheIpList, _) = dnsIpServiceProceed(dnsIndex, cacheDnUnitSet)
                cipList = nCacheIpList
            } else if (sync == 2) { //使用缓存中Ip，异步刷新缓存，更新数据库
                logger.debug(TAG, "ip list async refresh")
                //异步请求Ip，并更新缓存
                refreshHost(dnsIndex.host, sleep = true, sync = false, refreshSet = false, actionBefore = updateDatabase)
                cipList = cacheIpList
            } else {
                cipList = cacheIpList
            }
        } else {
            // 缓存不命中，先请求Ip，
            refreshHost(dnsIndex.host, sleep = false, sync = true, refreshSet = true)
            logger.info(TAG, "pull dns unit and ip list sync")
            // On a miss the unit set is read again after the refresh. An empty string is used when
            // it is still missing, which makes the unit-set check in isIpUsable pass for every IP.
            resDataUnitSet = getCachedDnUnitSet(dnsIndex.host) ?: ""
            val (_, reCacheIpList, _) = dnsIpServiceProceed(dnsIndex, resDataUnitSet)
            cipList = reCacheIpList
        }

        return Pair(resDataUnitSet, cipList)
    }

    fun refreshDnUnitAndDnsList(addressInfo: AddressInfo,
                                sleep: Boolean,
                                sync: Boolean,
                                refreshSet: Boolean,
                                actionBefore: () -> Unit = {}): Boolean {
        // Counts as success only when a unit set came back and the IP list is non-empty.
        val action: () -> Boolean = {
            val datas = resolveAddress(addressInfo, sleep, refreshSet)
            val result = datas?.first
            val ipList = datas?.second
            result != null && !ipList.isNullOrEmpty()
        }
        // The synchronous path returns the real outcome. The async path always returns false at
        // once, whatever the background request does.
        return if (sync) {
            actionBefore()
            action()
        } else {
            deviceResource.executor().execute(SequentialRunnable(actionBefore, action))
            false
        }
    }

    /**
     * Runs both steps in order on one executor thread. The result of the second step is discarded.
     */
    private class SequentialRunnable(private val first: () -> Unit, private val second: () -> Boolean) : Runnable {
        override fun run() {
            first()
            second()
        }
    }

    /**
     * Does nothing when statHelper is null. The region, adg and aug are sent along with the path,
     * host and message.
     */
    private fun reportFailure(path: String, host: String, msg: String?) {
        statHelper?.report(false, path, host, dnsEnv.region(), deviceResource.deviceInfo().adg(), dnsConfig.aug(), msg)
    }

    private fun reportSuccess(path: String, host: String, msg: String?) {
        statHelper?.report(true, path, host, dnsEnv.region(), deviceResource.deviceInfo().adg(), dnsConfig.aug(), msg)
    }

    companion object {
        private const val TAG = "DnsUnionLogic"
    }

    /**
     * Uses the cached AddressInfo for the host, or a fresh HTTP-type one for the device carrier,
     * so the pending key matches the one lookup's cache reads use.
     */
    fun refreshHost(host: String, sleep: Boolean, sync: Boolean, refreshSet: Boolean, actionBefore: () -> Unit = {}): Boolean {
        val objectInfo = getOrCreateAddressInfo(host)
        return refreshDnUnitAndDnsList(objectInfo, sleep, sync, refreshSet, actionBefore)
    }

    fun refreshDomainUnit(host: String, dnUnitSet: String, expiredTime: Long, type: String, sync: Boolean): Boolean {
        // Passes straight to domainUnitLogic; the IP list is not touched.
        return domainUnitLogic.refreshDomainUnit(host, dnUnitSet, expiredTime, type, sync)
    }

    fun getDatabaseHelper(): HttpDnsDao {
        return databaseHelper
    }

    fun getDeviceResource(): DeviceResource {
        return deviceResource
    }

    /**
     * 获取域名对应的单元化集合
     */
    fun getCachedDnUnitSet(host: String): String? {

        // Same source that combineRequest uses for its "set" parameter, so lookup and the request
        // agree on the unit set.
        return domainUnitLogic.getDnUnitSet(host)
    }

    fun getDnsConfig(): HttpDnsConfig {
        return dnsConfig
    }

    /**
     * 获取域名对应的地址信息
     */
    fun getCachedAddressInfo(host: String): AddressInfo? {
        // Used by dnsIpServiceProceed and getOrCreateAddressInfo; a null result makes them build a
        // new AddressInfo.
        return dnsIpServiceLogic.getAddressInfo(host)
    }
}
