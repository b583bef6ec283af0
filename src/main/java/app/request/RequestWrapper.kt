/*
 * Gives named getters for the wrapped b_2's body, headers, parameters and URL, each forwarding to
 * one of its single-letter accessors.
 */
package app.request

import com.heytap.nearx.net.b_2

class RequestWrapper(private val request: b_2) {

  fun getBody(): Map<String, Any> {
    return request.b()
  }

  fun getHeaders(): Map<String, String> {
    return request.c()
  }

  fun getParameters(): Map<String, String> {
    return request.d()
  }

  fun getUrl(): String {
    return request.e()
  }

}
