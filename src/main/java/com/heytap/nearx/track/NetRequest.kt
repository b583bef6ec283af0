package com.heytap.nearx.track

import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService

/**
 * A request of the tracker: [url] with [queryParams] to append, [headers], the [method] ("GET" or "POST"),
 * and for a POST the text [body] that [bodyEncoder] turns into the bytes sent.
 */
class NetRequest private constructor(
    val url: String,
    val queryParams: Map<String, String>,
    val headers: Map<String, String>,
    val method: String,
    val body: String?,
    val bodyEncoder: ((String) -> ByteArray)?,
    val extras: Map<String, Any>
) {
    class NetRequestBuilder {
        private val params = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()
        private val extras = HashMap<String, Any>()
        private var method = "POST"
        private var body: String? = null
        private var bodyEncoder: ((String) -> ByteArray)? = null

        fun setParams(params: Map<String, String>) = apply { this.params.putAll(params) }

        fun addHeader(name: String, value: String) = apply { headers[name] = value }

        fun setMethod(method: String) = apply { this.method = method }

        fun setBody(body: String) = apply { this.body = body }

        fun setBodyEncoder(encoder: (String) -> ByteArray) = apply { bodyEncoder = encoder }

        /** The timeout of the tracker's settings (write, read and connect alike; the default client applies it), carried in the extras for a module's own adapter. */
        fun setTimeouts() = apply { extras[KEY_TIMEOUT] = SDKConfigService.instance.getCwrTimeout() }

        fun build(url: String) = NetRequest(url, HashMap(params), HashMap(headers), method, body, bodyEncoder, HashMap(extras))
    }

    companion object {
        const val KEY_TIMEOUT = "timeout"
    }
}
