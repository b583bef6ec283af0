package com.heytap.nearx.net

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** Sends the heytap cloud config SDK's requests; the host app may give its own client. */
interface ICloudHttpClient {
    fun sendRequest(request: NetRequest): NetResponse

    companion object {
        private val default: ICloudHttpClient by lazy { OkHttpClientAdapter() }

        /** The SDK's own client (OkHttp, GET). */
        fun defaultClient(): ICloudHttpClient = default
    }
}

private class OkHttpClientAdapter : ICloudHttpClient {
    private val base = OkHttpClient()

    override fun sendRequest(request: NetRequest): NetResponse {
        val builder = base.newBuilder()
        if (request.connectTimeout >= 0) builder.connectTimeout(request.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        if (request.readTimeout >= 0) builder.readTimeout(request.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        if (request.writeTimeout >= 0) builder.writeTimeout(request.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        val call = Request.Builder().url(request.url).apply {
            request.headers.forEach { (k, v) -> header(k, v) }
        }.get().build()
        builder.build().newCall(call).execute().use { response ->
            val headers = LinkedHashMap<String, String>()
            response.headers.names().forEach { name -> response.header(name)?.let { headers[name] = it } }
            return NetResponse(response.code, response.message, headers, response.body?.bytes())
        }
    }
}
