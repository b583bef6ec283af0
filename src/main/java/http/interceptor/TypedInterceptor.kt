/*
 * Marks typed interceptors; it only restates intercept and its declared exception.
 */
package http.interceptor

import dns.Response
import java.net.UnknownHostException

interface TypedInterceptor : Interceptor {

  @Throws(UnknownHostException::class)
  override fun intercept(chain: Interceptor.Chain): Response
}
