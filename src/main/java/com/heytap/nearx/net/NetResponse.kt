package com.heytap.nearx.net

/** The answer to a [NetRequest]: status, message, headers and the raw body. */
class NetResponse(
    val code: Int,
    val message: String,
    val headers: Map<String, String>,
    val body: ByteArray?
) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
