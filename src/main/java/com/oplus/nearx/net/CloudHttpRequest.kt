package com.oplus.nearx.net

/** A GET request of the cloud config SDK: the URL, its headers and its timeouts in milliseconds. */
class CloudHttpRequest private constructor(
    @get:JvmName("url") val url: String,
    val header: Map<String, String>,
    val configs: Map<String, Int>
) {
    fun getUrl(): String = url

    class CloudHttpRequestBuilder {
        private var url = ""
        private val header = LinkedHashMap<String, String>()
        private val configs = LinkedHashMap<String, Int>()

        fun url(url: String): CloudHttpRequestBuilder = apply { this.url = url }

        fun addHeader(name: String, value: String): CloudHttpRequestBuilder = apply { header[name] = value }

        /** Connect, read and write timeouts; a value below 0 keeps the client's default. */
        fun timeout(connect: Int, read: Int, write: Int): CloudHttpRequestBuilder = apply {
            configs[CONNECT_TIMEOUT] = connect
            configs[READ_TIMEOUT] = read
            configs[WRITE_TIMEOUT] = write
        }

        fun setTimeout(connect: Int, read: Int, write: Int): CloudHttpRequestBuilder = timeout(connect, read, write)

        fun build(): CloudHttpRequest = CloudHttpRequest(url, HashMap(header), HashMap(configs))
    }

    companion object {
        const val CONNECT_TIMEOUT = "connect_timeout"
        const val READ_TIMEOUT = "read_timeout"
        const val WRITE_TIMEOUT = "write_timeout"
    }
}
