/*
 * Holds mutable HTTP DNS flags for enabled and debug mode plus a region.
 */
package com.heytap.httpdns

class HttpDnsState {
    var enabled: Boolean = false
    var debugMode: Boolean = false
    var region: String? = null
}
