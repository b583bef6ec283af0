/*
 * Base class for upload requests. It keeps the app id and fetches the key and secret from the
 * TrackApi config for that id on every call. It also sorts parameters into a query string for
 * signing and wraps AES-CBC encryption.
 */
package track.upload

import com.oplus.nearx.track.TrackApi
import util.getAESWithCBCPKCS5Padding

abstract class BaseUploadRequest(private val appId: Long) {

    companion object

    // Keys sorted ascending and joined as key=value&key=value
    protected fun buildQueryString(paramMap: Map<String, String>): String? {
        val sb = StringBuilder()
        val sortedKeys = ArrayList(paramMap.keys).sorted()
        for (key in sortedKeys) {
            // Example: {b=2, a=1} becomes "a=1&b=2&" here, and the substring drops the trailing
            // "&".
            sb.append(key).append("=").append(paramMap[key]).append("&")
        }
        // An empty map would make this substring(0, -1), which throws. The subclasses always put
        // at least one entry.
        return sb.substring(0, sb.length - 1)
    }

    protected fun encryptBody(body: ByteArray, aesKey: String): Pair<ByteArray, String> {
        // When encryption returns null, the caller receives empty bytes and an empty IV.
        return body.getAESWithCBCPKCS5Padding(aesKey)
                ?: Pair(ByteArray(0), "")
    }

    protected fun getAppId(): Long {
        return appId
    }

    protected fun getAppKey(): String {
        val trackConfig = TrackApi.z.getInstance(appId)
        return trackConfig.getAppKey()
    }

    protected fun getAppSecret(): String {
        val trackConfig = TrackApi.z.getInstance(appId)
        return trackConfig.getAppSecret()
    }
}
