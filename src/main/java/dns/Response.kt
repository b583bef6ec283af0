package dns

import okhttp3.httpdns.IpInfo

/**
 * What a DNS interceptor chain gives back for a [Request]: the resolved ip list and a code
 * (0: no step answered; 100: HTTP DNS answered; 101: the local resolver answered).
 */
class Response private constructor(
    private val request: Request,
    private val ipList: MutableList<IpInfo>?,
    private val code: Int
) {
    fun ipList(): MutableList<IpInfo>? = ipList

    fun isSuccess(): Boolean = code != 0

    fun newBuilder(): Builder = Builder(request).ipList(ipList).code(code)

    class Builder(private val request: Request) {
        private var ipList: MutableList<IpInfo>? = null
        private var code = 0

        fun ipList(ipList: MutableList<IpInfo>?): Builder = apply { this.ipList = ipList }

        fun code(code: Int): Builder = apply { this.code = code }

        fun build(): Response = Response(request, ipList, code)
    }
}
