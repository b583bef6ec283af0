/*
 * Builds the default OkHttp client with a 6-second connect timeout and 10-second write and read
 * timeouts (10 * 1000 ms).
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * OkHttp 客户端工厂，负责创建基础配置的 OkHttpClient。
 */
object HttpClientFactory {

    /**
     * 创建默认的 OkHttpClient，设置连接与读写超时。
     */
    fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(6, TimeUnit.SECONDS)
            writeTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
            readTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
        }.build()
    }
}
