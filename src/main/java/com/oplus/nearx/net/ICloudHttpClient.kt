package com.oplus.nearx.net

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** Sends the cloud config SDK's requests; the host app may give its own client. */
interface ICloudHttpClient {
    fun sendRequest(request: CloudHttpRequest): CloudHttpResponse

    companion object {
        /** The SDK's own client (OkHttp, GET). */
        val default: ICloudHttpClient by lazy { OkHttpCloudClient() }

        fun defaultClient(): ICloudHttpClient = default
    }
}

private class OkHttpCloudClient : ICloudHttpClient {
    private val base = OkHttpClient()

    override fun sendRequest(request: CloudHttpRequest): CloudHttpResponse {
        val builder = base.newBuilder()
        request.configs[CloudHttpRequest.CONNECT_TIMEOUT]?.takeIf { it >= 0 }?.let { builder.connectTimeout(it.toLong(), TimeUnit.MILLISECONDS) }
        request.configs[CloudHttpRequest.READ_TIMEOUT]?.takeIf { it >= 0 }?.let { builder.readTimeout(it.toLong(), TimeUnit.MILLISECONDS) }
        request.configs[CloudHttpRequest.WRITE_TIMEOUT]?.takeIf { it >= 0 }?.let { builder.writeTimeout(it.toLong(), TimeUnit.MILLISECONDS) }
        val call = Request.Builder().url(request.url).apply {
            request.header.forEach { (k, v) -> header(k, v) }
        }.get().build()
        builder.build().newCall(call).execute().use { response ->
            val headers = LinkedHashMap<String, String>()
            response.headers.names().forEach { name -> response.header(name)?.let { headers[name] = it } }
            return CloudHttpResponse(response.code, response.message, response.body?.bytes(), headers)
        }
    }
}
