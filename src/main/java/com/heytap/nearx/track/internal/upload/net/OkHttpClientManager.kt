/*
 * Builds one shared OkHttp client for track uploads, created lazily on the first getInstance call,
 * with its connect, read and write timeouts all set from the SDK config timeout in milliseconds.
 * When a trust manager is available it installs a TLS socket factory backed by an SSL session
 * cache kept in a private app directory. Every request goes through an interceptor that sends a
 * config-version header listing each registered product's version. The interceptor also reads the
 * same header on the response and tells each matching product service about a gateway update.
 */
package com.heytap.nearx.track.internal.upload.net

import android.content.Context
import android.net.SSLSessionCache
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.cloudctrl.BaseCloudService
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.utils.TrackLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class OkHttpClientManager {

    val client: OkHttpClient
    /**
     * This is read once, when the singleton is constructed and before the init block uses it, so
     * later config changes do not reach the built client.
     */
    private val timeout: Long = SDKConfigService.instance.getCwrTimeout()

    companion object {
        fun getInstance(): OkHttpClientManager = instanceHolder.value
        // Kotlin's default lazy is synchronized, so concurrent first calls still construct only
        // one manager and one client.
        private val instanceHolder = lazy { OkHttpClientManager() }
    }

    init {
        val builder = OkHttpClient.Builder()
        val x509TrustManager: X509TrustManager? = SslHelper.getTrustManager()
        // A custom socket factory is attempted only when a trust manager exists; otherwise this
        // stays null.
        val sslSocketFactory: SSLSocketFactory? = x509TrustManager?.let {
            SslHelper.createSocketFactory(x509TrustManager,
                    SSLSessionCache(AppContextHolder.context.getDir("track_sslcache", Context.MODE_PRIVATE)))
        }
        val trustManager = SslHelper.getTrustManager()
        // Passing nulls to init uses the default key managers, trust managers and random source;
        // this context is the fallback when createSocketFactory returns null.
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, null, null)
        // Without a custom trust manager the client keeps OkHttp's default TLS setup
        trustManager?.let { builder.sslSocketFactory(sslSocketFactory ?: sc.socketFactory, it) }
        client = builder.writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .addInterceptor(CloudCtrlUpdateInterceptor())
                .build()
    }

    private class CloudCtrlUpdateInterceptor : Interceptor {
        /**
         * 根据所有配置的产品版本构造 gatewayVersion的请求值
         */
        private fun buildProductVersions(): String {
            // The map is keyed by product id, so a later product with the same id overwrites an
            // earlier one; for example, products a at 3 and b at 5 give "a:3,b:5".
            val verMap = mutableMapOf<String?, String?>()
            BaseCloudService.getProductMap().forEach { (_, controlService) ->
                val versionInfo = controlService.getProductVersion()
                verMap[versionInfo.first] = versionInfo.second.toInt().toString()
            }
            return verMap.asSequence().map { "${it.key}:${it.value}" }.joinToString(",")
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            // This is rebuilt on every request, so it always reflects the products' current
            // versions.
            val requestVersionStr = buildProductVersions()
            val newRequest = chain.request().newBuilder()
                    .header("TAP-APP-CONF-VER", requestVersionStr).build()
            val res = chain.proceed(newRequest)
            val serverVersionHeader = res.header("TAP-APP-CONF-VER")
            if (serverVersionHeader != null) {
                TrackLog.log("gateway exists update, result=[$serverVersionHeader]", "GatewayUpdate")
                // 格式: productId:version,productId:version
                val productsArr = serverVersionHeader.split(",")
                productsArr.forEach { productVersion ->
                    val versionItem = productVersion.split(":")
                    // Entries without a colon are skipped and a non-numeric version becomes 0, so
                    // "p1:7,p2" updates only p1, with 7.
                    if (versionItem.size >= 2) {
                        val productId = versionItem.first()
                        val versionCode = versionItem[1].toIntOrNull() ?: 0
                        // A failure in one product's update is logged rather than thrown, so the
                        // remaining products are still processed and the response is still
                        // returned.
                        try {
                            BaseCloudService.getProductMap()[productId]?.onGatewayUpdate(versionCode)
                        } catch (e: Throwable) {
                            TrackLogger.d(TrackLog.getLogger(), "CloudCtrlUpdateInterceptor",
                                    "Throwable error=[${TrackLog.stackTrace(e)}]")
                        }
                    }
                }
            }

            // The response is passed on unchanged; reading the header does not consume the body.
            return res
        }
    }

}
