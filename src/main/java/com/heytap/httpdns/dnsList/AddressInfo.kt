package com.heytap.httpdns.dnsList

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import okhttp3.httpdns.IpInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The resolved addresses of one host for one dns type and carrier (table address_info); its
 * [ipList] rows live in the IpInfo table, [latelyIp] is the last address that worked.
 */
@DbTable(tableName = "address_info", addedVersion = 1)
data class AddressInfo(
    @DbColumn var host: String = "",
    @DbColumn var dnsType: Int = 0,
    @DbColumn var carrier: String = "",
    var ipList: CopyOnWriteArrayList<IpInfo> = CopyOnWriteArrayList(),
    var latelyIp: IpInfo? = null,
    var _id: Long = 0
) {
    /** True while one of the ips has not failed in the last 30 minutes. */
    val isAddressAvailable: Boolean
        get() = ipList.any { !it.isFailedRecently(30 * 60 * 1000L) }
}
