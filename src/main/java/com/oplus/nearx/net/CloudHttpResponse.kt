package com.oplus.nearx.net

/** The answer to a [CloudHttpRequest]: status, message, headers and the raw body. */
class CloudHttpResponse(
    val code: Int,
    val message: String,
    val body: ByteArray?,
    private val headers: Map<String, String> = emptyMap()
) {
    /** True for a 2xx status. */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = code in 200..299

    fun isSuccess(): Boolean = isSuccess
    fun code(): Int = code
    fun message(): String = message
    fun body(): ByteArray? = body
    fun headers(): Map<String, String> = headers
}
