package http

/** One upload request: URL, headers (the signed parameters go there too), body and timeouts. */
class HttpRequest private constructor(
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val connectTimeout: Int,
    val readTimeout: Int
) {

    class RequestBuilder {
        private val headers = LinkedHashMap<String, String>()
        private var body: ByteArray? = null
        private var textBody: String? = null
        private var connectTimeout = DEFAULT_TIMEOUT
        private var readTimeout = DEFAULT_TIMEOUT

        fun header(name: String, value: String): RequestBuilder = apply { headers[name] = value }

        /** Parameters sent as request headers. */
        fun params(params: Map<String, String>): RequestBuilder = apply { headers.putAll(params) }

        fun body(bytes: ByteArray): RequestBuilder = apply { body = bytes }

        /** A text body, sent only when no byte body is set. */
        fun stringBody(text: String): RequestBuilder = apply { textBody = text }

        /** Sets the timeouts in milliseconds (15 s each by default). */
        fun configure(connectTimeout: Int = DEFAULT_TIMEOUT, readTimeout: Int = DEFAULT_TIMEOUT): RequestBuilder = apply {
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
        }

        /** The request to that URL. */
        fun url(url: String): HttpRequest =
            HttpRequest(url, LinkedHashMap(headers), body ?: textBody?.toByteArray(Charsets.UTF_8) ?: ByteArray(0), connectTimeout, readTimeout)
    }

    companion object {
        const val DEFAULT_TIMEOUT = 15_000
    }
}
