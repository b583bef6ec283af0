package com.heytap.nearx.net

/** A GET request of the network SDK: the url, its headers and its timeouts in milliseconds (below 0: the client's default). */
class NetRequest private constructor(
    val url: String,
    val headers: Map<String, String>,
    val connectTimeout: Int,
    val readTimeout: Int,
    val writeTimeout: Int
) {
    class Builder {
        private var url = ""
        private var connectTimeout = -1
        private var readTimeout = -1
        private var writeTimeout = -1
        val headers = LinkedHashMap<String, String>()

        fun url(url: String): Builder = apply { this.url = url }

        fun addHeader(name: String, value: String?): Builder = apply { if (value != null) headers[name] = value }

        fun header(name: String, value: String?): Builder = addHeader(name, value)

        fun headers(): Map<String, String> = headers

        fun timeout(connTimeout: Int, readTimeOut: Int, writeTimeOut: Int): Builder = apply {
            connectTimeout = connTimeout
            readTimeout = readTimeOut
            writeTimeout = writeTimeOut
        }

        fun setTimeout(connTimeout: Int, readTimeOut: Int, writeTimeOut: Int): Builder =
            timeout(connTimeout, readTimeOut, writeTimeOut)

        fun timeouts(connTimeout: Int, readTimeOut: Int, writeTimeOut: Int): Builder =
            timeout(connTimeout, readTimeOut, writeTimeOut)

        fun build(): NetRequest = NetRequest(url, HashMap(headers), connectTimeout, readTimeout, writeTimeout)
    }
}
