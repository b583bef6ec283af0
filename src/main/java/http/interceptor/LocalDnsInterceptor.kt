/*
 * Resolves a host through the chain and falls back to the injected local lookup. A LocalOnlyChain
 * that reports local-only is answered from the local lookup at once. Otherwise the request
 * proceeds, and the chained response is kept, re-coded 100, when it succeeds with a non-empty IP
 * list; in every other case the local result, coded 101, is returned.
 */
package http.interceptor

import logging.CloudLogger as Logger
import com.heytap.common.bean.DnsType
import dns.Request
import dns.Response
import okhttp3.httpdns.IpInfo
import java.net.UnknownHostException

class LocalDnsInterceptor(
  private val lookup: (String) -> List<IpInfo>,
  private val logger: Logger?
) : Interceptor {

  private fun lookupLocalDns(unit: Request): Response {
    //使用本地dns解析
    logger?.log(TAG, "start use default local dns lookup " + unit.url().host())
    return Response.Builder(unit)
      .ipList(run {
        // Each looked-up entry is rebuilt under the request host, tagged as the local DNS type,
        // with its addresses copied over; an empty lookup gives an empty list.
        lookup(unit.url().host()).map {
          IpInfo(
            unit.url().host(),
            DnsType.TYPE_LOCAL.value(),
            ip = it.ip
          ).also { ip ->
            ip.inetAddress = it.inetAddress
            ip.inetAddressList = it.inetAddressList
            logger?.log(TAG, "use default local dns lookup " + ip.host + ":" + ip)
          }
        }.toMutableList()
      }
      )
      .code(101).build()
  }

  @Throws(UnknownHostException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val unit = chain.request()

    // 本地解析
    if (chain is LocalOnlyChain && chain.isLocalOnly()) {
      return lookupLocalDns(unit)
    }

    val response = chain.proceed(unit)
    // A null or empty IP list and an unsuccessful response both lead to the local fallback.
    return if (response.ipList().isNullOrEmpty() || !response.isSuccess()) {
      lookupLocalDns(unit)
    } else {
      response.newBuilder().code(100).build()
    }
  }

  companion object {
    private const val TAG = "RealDnsInterceptor"
  }

}
