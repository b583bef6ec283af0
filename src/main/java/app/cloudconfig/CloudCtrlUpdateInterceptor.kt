/*
 * OkHttp interceptor for the cloud-control version exchange. Before each request it gathers
 * "productKey:version" pairs from the cloud config of every app id in ContextManager and sends
 * them in the TAP-APP-CONF-VER header. If the response carries the same header, it parses the
 * pairs and calls notifyUpdate on every app's cloud config for each product.
 */
package app.cloudconfig

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 云控协议：发送本地配置的产品id、版本，返回更新的配置信息。
 */
internal class CloudCtrlUpdateInterceptor : Interceptor {

    private companion object {
        private const val TAG = "CloudCtrlUpdateInterceptor"

        // 在header中携带最新的产品key版本
        private const val HEADER_PRODUCT_VERSION = "TAP-APP-CONF-VER"
    }

    private fun collectProductVersions(): String {
        val map = LinkedHashMap<String, String>()

        ContextManager.getAppIds()?.forEach { appId ->
            TrackApi.getInstance(appId).getCloudConfig().productVersion.forEach { pair ->
                TrackLogUtil.getLogger().info(TAG, "appId=[$appId] productVersion=$pair")
                // The LinkedHashMap keeps first-insertion order; when two apps report the same
                // product key, the later app's version replaces the earlier one.
                map[pair.first] = pair.second.toInt().toString()
            }
        }

        // {p1→3, p2→7} becomes "p1:3,p2:7"; with no app ids the header value is an empty string.
        return map.entries.map { "${it.key}:${it.value}" }.joinToString(separator = ",")
    }

    fun applyGatewayUpdate(value: String) {
        TrackLogUtil.getLogger().info("GatewayUpdate", "gateway exists update, result=[$value]")
        val productVersions = value.split(",")
        productVersions.forEach {
            val array = it.split(":")
            if (array.size >= 2) {
                val productKey = array.first()
                // Entries with fewer than two parts are skipped and any parts past the second are
                // ignored: "p1:5:x" yields p1 and 5, and a non-numeric version becomes 0.
                val version = array[1].toIntOrNull() ?: 0

                // A throw stops notification for the remaining apps for this product only; the
                // loop then moves on to the next product.
                try {
                    ContextManager.getAppIds()?.forEach { appId ->
                        TrackLogUtil.getLogger().info(TAG, "appId=[$appId] notifyUpdate productId=$productKey  version=$version")
                        TrackApi.getInstance(appId).getCloudConfig().notifyUpdate(productKey, version)
                    }
                } catch (e: Throwable) {
                    TrackLogUtil.getLogger().warn(TAG, "Throwable error=[$e]")
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val productVerList = collectProductVersions()

        // header() replaces any existing value of this header on the outgoing request.
        val newRequest: Request = chain.request().newBuilder()
            .header(HEADER_PRODUCT_VERSION, productVerList)
            .build()

        val response = chain.proceed(newRequest)

        var updateResult: String? = response.header(HEADER_PRODUCT_VERSION)

        if (updateResult != null) {
            applyGatewayUpdate(updateResult)
        }
        return response
    }
}
