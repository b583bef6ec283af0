/*
 * Describes one request to a DNS server path with its flags, headers and query parameters, and
 * carries an optional ServerResponse-to-RESULT mapper and validator, each set by chained calls
 * that return this same instance.
 */
package com.heytap.httpdns.serverHost

class DnsRequest<RESULT>(
    val path: String,
    val checkSign: Boolean = false,
    val header: MutableMap<String, String> = mutableMapOf(),
    val param: MutableMap<String, String> = mutableMapOf(),
    val addTapGlsbHeader: Boolean = false
) {

    var resultMapper: ((ServerResponse) -> RESULT)? = null
        private set

    var validator: ((RESULT?) -> Boolean)? = null
        private set

    fun validate(action: (RESULT?) -> Boolean): DnsRequest<RESULT> {
        validator = action
        return this
    }

    fun addParam(name: String, value: String): DnsRequest<RESULT> {
        param[name] = value
        return this
    }

    fun mapResult(action: (ServerResponse) -> RESULT): DnsRequest<RESULT> {
        resultMapper = action
        return this
    }
}
