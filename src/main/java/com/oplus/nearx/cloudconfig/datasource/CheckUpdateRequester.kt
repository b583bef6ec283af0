/*
 * Builds a device-specific update query for a list of config items and sends it to a check-update
 * endpoint through the injected HTTP client. checkUpdate fills a CheckUpdateConfigRequest from the
 * DeviceConditions chosen by dimen and the fixed product id. sendCheckUpdate then serializes,
 * gzips and Base64-encodes that request into the URL query, sends it, and unpacks a gzipped
 * response body. I/O and timeout errors do not throw; they come back as a response that carries
 * only a status code.
 */
package com.oplus.nearx.cloudconfig.datasource

import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigRequest
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.SystemCondition
import com.oplus.nearx.cloudconfig.bean.gunzipBytes
import com.oplus.nearx.cloudconfig.bean.gzipBytes
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.net.CloudHttpRequest
import com.oplus.nearx.net.CloudHttpResponse
import com.oplus.nearx.net.ICloudHttpClient
import java.util.Base64
import logging.CloudLogger
import java.io.IOException
import java.util.concurrent.TimeoutException

class CheckUpdateRequester(
    private val client: ICloudHttpClient,
    private val logger: CloudLogger,
    private val productId: String,
    private val matchConditions: DeviceConditions
) {

    private fun sendCheckUpdate(
        checkUpdateUrl: String,
        checkUpdateRequest: CheckUpdateConfigRequest
    ): CheckUpdateConfigResponse {
        // The request travels in the URL, so the encoded message is gzipped first and then
        // URL-safe Base64 encoded, which keeps '+' and '/' out of the query string.
        val body = Base64.getUrlEncoder().encodeToString(
            CheckUpdateConfigRequest.ADAPTER.encode(checkUpdateRequest).gzipBytes()
        )
        val requestUrl = buildCheckUpdateUrl(checkUpdateUrl, body)
        val request = CloudHttpRequest.CloudHttpRequestBuilder()
            .url(requestUrl)
            .addHeader("cloud_conf_product_id", checkUpdateRequest.product_id ?: "")
            .setTimeout(DEFAULT_TIMEOUT, DEFAULT_TIMEOUT, -1)
            .build()
        var response: CloudHttpResponse? = null
        try {
            response = client.sendRequest(request)
            // A success status with no body is handled like an error and goes to the logging
            // branch.
            if (response.isSuccess() && response.body() != null) {
                val checkUpdateResponse = CheckUpdateConfigResponse.ADAPTER.decode(
                    response.body()?.gunzipBytes()
                ) as CheckUpdateConfigResponse
                logInfo(
                    "url: ${request.getUrl()} \n request: $checkUpdateRequest \n response: $checkUpdateResponse"
                )
                return checkUpdateResponse
            } else {
                logDebug(
                    "url: ${request.getUrl()} , request: $checkUpdateRequest \n error response: code[${response.code()}], reason: ${response.message()}, \n header[${response.headers()}],\n body:[${response.body()?.toString(Charsets.UTF_8)}] "
                )
            }
        } catch (e: IOException) {
            logDebug("url: ${request.getUrl()} , request: $checkUpdateRequest \n error :$e ")
        } catch (e: TimeoutException) {
            logDebug("url: ${request.getUrl()} , request: $checkUpdateRequest \n error :$e  ")
        }
        // Reached on any non-success reply or caught I/O or timeout error. The fallback carries
        // the HTTP code when a response arrived, or -1 when sendRequest threw before returning
        // one. Other exception types are not caught here and propagate to the caller.
        return CheckUpdateConfigResponse(response?.code() ?: -1)
    }

    /**
     * Picks the separator from the existing query, e.g. /check becomes /check?body=... while
     * /check?a=1 becomes /check?a=1&body=....
     */
    private fun buildCheckUpdateUrl(checkUpdateUrl: String, body: String): String {
        val url = if (checkUpdateUrl.contains("?")) {
            "$checkUpdateUrl&"
        } else {
            "$checkUpdateUrl?"
        }
        return "${url}body=$body&cloudConfigVersion=3.2.2.1"
    }

    fun checkUpdate(
        checkUpdateUrl: String,
        items: List<CheckUpdateConfigItem>,
        dimen: Int
    ): CheckUpdateConfigResponse {
        // Device attributes are selected per dimen, so the same items can be checked against
        // different condition sets.
        val config = matchConditions.forDimen(dimen)
        val request = CheckUpdateConfigRequest(
            item_list = items,
            product_id = productId,
            system_condition = config.romName().let {
                SystemCondition(
                    rom_version = config.romVersion(),
                    manufacturer = config.manufacturer(),
                    brand = config.brand(),
                    // osName
                    os_name = config.osName(),
                    // platform
                    platform = config.platform(),
                    model = config.model(),
                    sdk_version = config.sdkVersion(),
                    locale = config.locale(),
                    rom_name = it,
                    api_level = config.apiLevel(),
                    screen_density = config.screenDensity()
                )
            },
            custom_params = config.matchMap()
        )
        return sendCheckUpdate(checkUpdateUrl, request)
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 10_000
    }

    private fun logDebug(obj: Any, tag: String = "Request") {
        logger.debug(tag, obj.toString())
    }

    private fun logInfo(obj: Any, tag: String = "Request") {
        logger.info(tag, obj.toString())
    }
}
