/*
 * Defines a DNS interceptor chain: each interceptor reads the request from a Chain and may call
 * proceed to pass it onward for a Response.
 */
package http.interceptor

import dns.Request
import dns.Response
import java.net.UnknownHostException

interface Interceptor {

    /** Returns the response for [chain]'s [request][Chain.request]. */
    @Throws(UnknownHostException::class)
    fun intercept(chain: Interceptor.Chain): Response

    interface Chain {
        fun request(): Request
        fun proceed(request: Request): Response
    }
}
