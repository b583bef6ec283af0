package weight

/** Takes what the network layer learns about hosts and ips: request results and white-listed hosts. */
interface DnsStatusManager {
    fun markResponseResult(host: String, port: Int?, connIp: String, isSuccess: Boolean, errorMsg: String)

    fun saveWhiteList(host: String)
}
