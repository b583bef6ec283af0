/*
 * Uploads track data to the upload host. uploadTrack compresses the content and encrypts it with
 * the app secret. It passes the resulting IV into buildParams, then signs the sorted params plus
 * the encrypted body with the same secret. The signature is added as a "sign" entry to a copy of
 * the params after signing, so the signature does not cover itself. It is also passed to
 * stringBody.
 */
package track.upload

import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import http.HttpRequest
import http.UploadResponse
import network.UploadClient
import util.byteMerger
import util.SignUtil
import java.security.SecureRandom

class TrackUploadRequest(appId: Long) : BaseUploadRequest(appId) {

    // Signature over the query string, the body and the app secret
    protected fun signParams(
            paramMap: Map<String, String>,
            body: ByteArray?,
            appSecret: String
    ): String? {
        // The body falls back to an empty array when null. The !! throws if buildQueryString
        // returns null.
        val queryString = buildQueryString(paramMap)!!.toByteArray()
        val queryBytes = queryString
        val bodyBytes = body ?: ByteArray(0)
        val signBytes = queryBytes.byteMerger(bodyBytes)
        return SignUtil.sign(signBytes!!, appSecret)
    }

    protected fun buildParams(appId: Long, iv: String): Map<String, String> {
        val rd = SecureRandom()
        val ran = ByteArray(20)
        rd.nextBytes(ran)

        val appKey = getAppKey()
        // The nonce ranges from 1000 to 10999.
        val nonce = (rd.nextInt(10000) + 1000).toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        // app_key, brand and iv are added only when non-empty. The sign is not part of this map.
        val paramMap = HashMap<String, String>().apply {
            if (appKey.isNotEmpty()) {
                put("app_key", appKey)
            }
            val brand = PhoneMsgUtil.brand
            if (brand.isNotEmpty()) {
                put("brand", brand)
            }
            if (iv.isNotEmpty()) {
                put("iv", iv)
            }
            if (nonce.isNotEmpty()) {
                put("nonce", nonce)
            }
            put("timestamp", timestamp)
            put("sdk_version", 30504.toString())
        }
        return paramMap
    }

    fun uploadTrack(uploadHost: String, content: String): UploadResponse {
        var dataBytes = SignUtil.compress(content)

        // Unlike the balance upload, encryption here uses the app secret rather than the app key.
        val encryptBody = encryptBody(dataBytes, getAppSecret())

        val iv = encryptBody.second
        dataBytes = encryptBody.first

        val newParams = buildParams(getAppId(), iv)

        // The signature must be computed before "sign" is put into headParams.
        val sign = signParams(newParams, dataBytes, getAppSecret()) ?: ""

        // headParams copies the params, so the map returned by buildParams is never modified.
        val headParams = HashMap<String, String>()
        headParams.putAll(newParams)
        headParams["sign"] = sign

        TrackLogUtil.logger().debug("TrackUpload", "TrackUploadRequest sendRequest appId[${getAppId()}] sign[$sign] newParams=[$headParams]")

        val builder = HttpRequest.RequestBuilder()
                .header("Content-Encoding", "gzip")
                .header("Content-Type", "text/json; charset=UTF-8")
                .params(headParams)
                .body(dataBytes)

        // The path holds a value from AppContextHolder between the version and the app id.
        val call = UploadClient.instance.call(getAppId(), builder.stringBody(sign).configure().url("$uploadHost/v3_1/${AppContextHolder.instance.getRegion()}/${getAppId()}"))
        // sendRequest returns the server's UploadResponse for this call.
        return call.sendRequest()
    }
}
