/*
 * Sends a balance payload to the upload host. uploadBalance compresses the content, encrypts it
 * with the app key, and takes the IV from the encryption result. It then passes that IV into
 * buildParams, which adds a nonce, a timestamp and an MD5 sign. signParams signs the sorted query
 * string together with the encrypted body using the app secret. Encryption must run before
 * buildParams, and buildParams before signParams, because each step uses the previous step's
 * output.
 */
package track.upload

import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import http.HttpRequest
import http.UploadResponse
import network.UploadClient
import util.byteMerger
import util.SignUtil
import java.security.SecureRandom

class BalanceUploadRequest(appId: Long) : BaseUploadRequest(appId) {

    /**
     * Sorts the parameters into a query string and appends the body bytes to it, using an empty
     * array when the body is null. The combined bytes are then passed to SignUtil.sign with the
     * secret.
     */
    protected fun signParams(
            paramMap: Map<String, String>,
            body: ByteArray?,
            appSecret: String
    ): String? {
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
        // nextInt(10000) gives 0..9999, so the nonce ranges from "1000" to "10999".
        val nonce = (rd.nextInt(10000) + 1000).toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // This sign is the MD5 of appId, nonce and timestamp followed by a constant salt. For
        // example, appId 7, nonce 1234 and timestamp 1700 hash "712341700" plus the salt.
        val sign = SignUtil.md5(appId.toString() + nonce + timestamp + "SIGN_SALT_PLACEHOLDER")

        val paramMap = HashMap<String, String>().apply {
            put("brand", PhoneMsgUtil.brand)
            put("nonce", nonce)
            put("timestamp", timestamp)
            put("sign", sign)
            put("sdk_version", 30504.toString())
            put("module_id", appId.toString())
        }

        // Encryption failure gives an empty IV, so the iv parameter is left out in that case.
        if (iv.isNotEmpty()) {
            paramMap["iv"] = iv
        }

        return paramMap
    }

    fun uploadBalance(uploadHost: String, content: String): UploadResponse {
        var dataBytes = SignUtil.compress(content)

        val encryptBody = encryptBody(dataBytes, getAppKey())

        val iv = encryptBody.second
        dataBytes = encryptBody.first

        val newParams = buildParams(getAppId(), iv)

        TrackLogUtil.logger().debug("TrackBalance", "BalanceUploadRequest sendRequest appId[${getAppId()}] newParams=[$newParams]")

        val builder = HttpRequest.RequestBuilder()
                .header("Content-Encoding", "gzip")
                .header("Content-Type", "text/json; charset=UTF-8")
                .params(newParams)
                .body(dataBytes)

        // The signature covers the final params and the encrypted bytes. A null result is sent as
        // an empty string.
        val sign: String = signParams(newParams, dataBytes, getAppSecret()) ?: ""

        val call = UploadClient.instance.call(getAppId(), builder.stringBody(sign).configure().url("$uploadHost/v3/balance/${getAppId()}"))
        return call.sendRequest()
    }
}
