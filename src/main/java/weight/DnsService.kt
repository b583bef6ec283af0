package weight

/**
 * The HTTP DNS service the network layer talks to: besides reporting request results
 * ([DnsStatusManager]) it answers which hosts use HTTP DNS, and refreshes their unit sets, ip
 * lists and the white list.
 */
interface DnsService : DnsStatusManager {
    fun getMaxRetryTime(host: String): Int

    fun refreshDnUnitSet(host: String, sync: Boolean): Boolean

    fun refreshWhiteList(force: Boolean, sync: Boolean): Boolean

    fun reportConnectResult(url: String, ip: String, dnsTypeRet: Int, tlsRet: Boolean, socketRet: Boolean, error: String)

    fun saveDnUnitSet(host: String, dnUnitSet: String, expiredTime: Long, type: String, sync: Boolean): Boolean

    fun getDnUnitSet(host: String): String?

    fun inWhiteList(host: String): Boolean

    fun updateDnsList(host: String, sync: Boolean): Boolean
}
