package okhttp3.httpdns

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import weight.WeightedNode
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One resolved address of a host (stored in table ip_info): where it came from (dnsType), for
 * which carrier and unit set, its weight, when it expires ([ttl] seconds after it was made) and
 * its last failure.
 */
@DbTable(tableName = "ip_info", addedVersion = 1)
data class IpInfo(
    @DbColumn var host: String = "",
    @DbColumn var dnsType: Int = 0,
    @DbColumn var ttl: Long = 0L,
    @DbColumn var carrier: String = "",
    @DbColumn var ip: String = "",
    @DbColumn var port: Int = 0,
    @DbColumn var weight: Int = 0,
    @DbColumn(dbColumnName = "dn_unit_set") var dnUnitSet: String? = null,
    @DbColumn var failCount: Int = 0,
    @DbColumn var failTime: Long = 0L,
    @DbColumn var failMsg: String? = null,
    @DbColumn var expire: Long = System.currentTimeMillis() + ttl * 1000,
    var inetAddress: InetAddress? = null,
    var inetAddressList: CopyOnWriteArrayList<InetAddress>? = null,
    var _id: Long = 0
) : WeightedNode {
    override fun weight(): Int = weight

    fun isExpire(): Boolean = expire < System.currentTimeMillis()

    /** True when the last failure lies less than [within] ms back. */
    fun isFailedRecently(within: Long = 5 * 60 * 1000L): Boolean =
        failTime > 0 && System.currentTimeMillis() - failTime < within

    /** Clears the failure record after a good connection; true when there was one to clear. */
    fun markSuccess(): Boolean {
        val changed = failCount != 0 || failTime != 0L
        failCount = 0
        failTime = 0L
        failMsg = null
        return changed
    }

    /** Records [count] more failed connections, the last at [time], and why. */
    fun markFailed(count: Int, time: Long, msg: String) {
        failCount += count
        failTime = time
        failMsg = msg
    }
}
