package com.heytap.nearx.track

/**
 * A reply to a [NetRequest]: the status [code] and message, the headers, and the body and its length
 * read when asked for. [extras] are the request's own.
 */
class HttpResponse(
    val code: Int,
    val msg: String,
    val headers: MutableMap<String, String>,
    private val bodyFunction: () -> ByteArray?,
    private val contentLengthFunction: () -> Long?,
    val extras: Map<String, Any>
) {
    val body: ByteArray? by lazy { bodyFunction() }

    val contentLength: Long? by lazy { contentLengthFunction() }

    /** A 2xx status. */
    val success: Boolean
        get() = code in 200..299
}
