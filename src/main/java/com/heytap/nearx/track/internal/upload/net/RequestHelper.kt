/*
 * Builds and sends the SDK's HTTP requests, a health-check GET and data uploads, through the
 * network adapter registered for the module or else the default adapter. Each request carries the
 * same query parameters: brand, nonce, timestamp, a digest signature, SDK version and module id.
 * Upload bodies are compressed, encrypted with the configured secret key and prefixed with an
 * 8-byte little-endian header. Both kinds of response are checked for a server trouble code. A
 * match is committed as a track event and turned into a health result. Uploads hand that result to
 * the module's health checker, and health checks return it, defaulting to healthy.
 */
package com.heytap.nearx.track.internal.upload.net

import com.heytap.nearx.track.NetRequest
import com.heytap.nearx.track.NetworkAdapterHelper
import com.heytap.nearx.track.HttpResponse
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.event.base.IEvent
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.JsonObjectWrapper
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.troublectrl.HealthLevel
import com.heytap.nearx.track.internal.common.troublectrl.model.HealthCheckResult
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.TrackLogger
import org.json.JSONException
import java.security.SecureRandom
import kotlin.text.Charsets

object RequestHelper {

    /**
     * Evaluated once when the object initializes; the checks run in order and the first match
     * wins.
     */
    private val romType =
        when {
            PhoneMsgUtil.isBrandMatch -> "o"
            PhoneMsgUtil.systemFeature -> "op"
            PhoneMsgUtil.isSubBrandMatch -> "rm"
            else -> "other"
        }

    private fun buildRequestParams(moduleId: Long): Map<String, String> {
        val random = SecureRandom()
        random.nextBytes(ByteArray(20))
        // nextInt(10000) yields 0 to 9999, so the nonce always lies between 1000 and 10999.
        val nonce: String = (random.nextInt(10000) + 1000).toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The digest covers module id, nonce and timestamp concatenated as strings, so module 5
        // with nonce 1234 signs "51234" followed by the timestamp and the constant.
        val sign = TrackLog.digest(moduleId.toString() + nonce + timestamp + "PLATFORM_KEY_PLACEHOLDER")
        return hashMapOf(
                "brand" to romType,
                "nonce" to nonce,
                "timestamp" to timestamp,
                "sign" to sign,
                "sdk_version" to 10103.toString(),
                "module_id" to moduleId.toString()
        )
    }

    private fun packPayload(bytes: ByteArray): ByteArray {
        // If encryption returns null, the payload is empty and the frame is just the 8-byte header
        // declaring length 8.
        val payload = TrackLog.encrypt(bytes, SDKConfigService.instance.getSecretKey()) ?: ByteArray(0)
        // 头部: 数据总长度(含8字节头) + 密钥ID, 均为小端序
        val magicBytes = intToBytes(payload.size + 8)
        val versionBytes = intToBytes(SDKConfigService.instance.getSecretKeyID().toInt())
        val encodeData = magicBytes + versionBytes + payload
        return encodeData
    }

    /**
     * Writes the int least significant byte first, so 0x01020304 becomes 04 03 02 01; masking with
     * 0xff makes shr and ushr give the same top byte.
     */
    private fun intToBytes(n: Int): ByteArray {
        return byteArrayOf((n and 0xff).toByte(),
                (n shr 8 and 0xff).toByte(),
                (n shr 16 and 0xff).toByte(),
                (n ushr 24 and 0xff).toByte()
        )
    }

    /**
     * Returns null unless the request succeeded, a body is present and its JSON code is 460; only
     * JSONException is caught here.
     */
    private fun convertHealthResult(moduleId: Long, response: HttpResponse): HealthCheckResult? {
        if (!response.success)
            return null
        val bodyBy = response.body ?: return null
        try {
            val body = String(bodyBy, Charsets.UTF_8)
            val wrapper = JsonObjectWrapper.parse(body)
            val code = wrapper.getInt("code")

            if (code == 460) {
                val status = wrapper.getInt("status")
                TrackLog.log("moduleId=$moduleId, code=[$code], status=[$status], server have trouble", "HealthChecker")
                val level = HealthLevel.fromValue(status)
                val event = TrackEvent<IEvent>("01_0000", "01_0000_03").apply {
                    add("status", status)
                    add("heathLevelName", level.healthName())
                }
                // The trouble event is committed to this module's context before the result is
                // returned.
                event.commit(TrackContext.getContext(moduleId))
                return HealthCheckResult(level, System.currentTimeMillis())
            }

        } catch (e: JSONException) {
            TrackLogger.d(TrackLog.getLogger(), "RequestHelper", "convertHealthResult error=[${TrackLog.stackTrace(e)}]")
            return null
        }

        return null
    }

    internal fun checkHealth(moduleId: Long, uploadHost:String): HealthCheckResult {
        // A module-specific adapter takes priority over the global default.
        val netProvider = AppContextHolder.networkAdapterMap[moduleId] ?: NetworkAdapterHelper.getAdapter()
        val builder = NetRequest.NetRequestBuilder()
        builder.setParams(buildRequestParams(moduleId))
        builder.setMethod("GET")
        builder.setTimeouts()

        val response = netProvider.sendRequest(builder.build("$uploadHost/v2/check/health"))

        val healthResult = convertHealthResult(moduleId, response)

        // A failed request or any non-trouble reply counts as HEALTH, stamped with the current
        // time.
        return healthResult ?: HealthCheckResult(HealthLevel.HEALTH, System.currentTimeMillis())

    }

    fun uploadTrackData(url: String?, uploadHost: String, moduleId: Long, content: String): HttpResponse {
        val netProvider = AppContextHolder.networkAdapterMap[moduleId] ?: NetworkAdapterHelper.getAdapter()
        val builder = NetRequest.NetRequestBuilder()
        //默认为gzip压缩格式
        builder.addHeader("Content-Encoding", "gzip")
        builder.addHeader("Content-Type", "text/json; charset=UTF-8")
        builder.setParams(buildRequestParams(moduleId))
        builder.setBody(content)
        // The plain JSON content is compressed first and then encrypted and framed by packPayload.
        builder.setBodyEncoder { packPayload(TrackLog.compress(it)) }
        builder.setTimeouts()
        //优先使用传入的地址
        val finalRequestUrl = if (url.isNullOrEmpty()) "$uploadHost/v2_1/stat/$moduleId" else url
        val response = netProvider.sendRequest(builder.build(finalRequestUrl))
        //尝试转换healthCode
        val healthResult = convertHealthResult(moduleId, response)

        // The health checker is updated only when a trouble result was parsed; the raw response is
        // returned either way.
        healthResult?.let {
            TrackContext.getContext(moduleId).healthChecker.updateHealthResult(it)
        }
        return response
    }


}
