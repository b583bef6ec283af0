/*
 * Sends a cloud-config update check for one product and turns the reply into a
 * CheckUpdateConfigResponse. checkUpdate builds the request from the items and the device
 * conditions of a dimension. requestUpdateConfig then serializes that request, gzips it and
 * Base64-encodes it into the URL's body parameter, and sends it through the ICloudHttpClient. On a
 * successful reply, the parting-minutes header is handed to the delay controller under a
 * product-specific key before the body is ungzipped and decoded. I/O and timeout failures do not
 * throw; they come back as a response holding only an error code.
 */
package com.heytap.nearx.cloudconfig.datasource

import logging.CloudLogger
import java.util.Base64
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigRequest
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.gzip
import com.oplus.nearx.cloudconfig.bean.unGzip
import com.heytap.nearx.cloudconfig.device.DeviceMatchConditions
import com.heytap.nearx.net.NetResponse
import com.heytap.nearx.net.ICloudHttpClient
import com.heytap.nearx.net.NetRequest
import java.io.IOException
import java.util.concurrent.TimeoutException

class ConfigDataSource(
    private val client: ICloudHttpClient,
    private val cloudConfigCtrl: CloudConfigCtrl,
    private val productId: String,
    private val matchConditions: DeviceMatchConditions,
) {


    private val logger: CloudLogger = cloudConfigCtrl.logger

    /**
     * Store key for this product's delay parameters. For example, productId "abc" gives
     * "abc-intervalParameter", so each product keeps its own settings.
     */
    private val intervalParameterKey: String

    init {
        intervalParameterKey = "$productId-intervalParameter"
    }


    private fun requestUpdateConfig(
        checkUpdateUrl: String,
        checkUpdateRequest: CheckUpdateConfigRequest
    ): CheckUpdateConfigResponse {
        // The request is ADAPTER-encoded, gzipped, then URL-safe Base64 encoded, so it can travel
        // as a query value without escaping '+' or '/'.
        val body = Base64.getUrlEncoder()
            .encodeToString(CheckUpdateConfigRequest.ADAPTER.encode(checkUpdateRequest).gzip())

        val reqUrl = appendBodyParam(checkUpdateUrl, body)

        val request = NetRequest.Builder()
            .url(reqUrl)
            .addHeader("cloud_conf_product_id", checkUpdateRequest.product_id ?: "")
            .setTimeout(connTimeout = 10 * 1000, readTimeOut = 10 * 1000, writeTimeOut = -1)
            .build()

        // Declared outside the try so the fallback response can report the HTTP code. It stays
        // null if sendRequest threw, which gives error code -1.
        var httpResponse: NetResponse? = null
        try {
            httpResponse = client.sendRequest(request)
            if (httpResponse.isSuccessful && httpResponse.body != null) {
                // Delay parameters are saved before decoding, so they are updated even if decoding
                // the body later fails.
                savePartingMinutes(httpResponse)

                return CheckUpdateConfigResponse.ADAPTER.decode(httpResponse.body!!.unGzip()).also {
                    logInfo("url: ${request.url} \n request: $checkUpdateRequest \n response: $it")
                }
            } else {
                logDebug("url: ${request.url} , request: $checkUpdateRequest \n error response: code[${httpResponse.code}], reason: ${httpResponse.message}, \n header[${httpResponse.headers}],\n body:[${httpResponse.body?.toString(Charsets.UTF_8)}] ")
            }
        } catch (e: IOException) {
            logDebug("url: ${request.url} , request: $checkUpdateRequest \n error :$e ")
        } catch (e: TimeoutException) {
            logDebug("url: ${request.url} , request: $checkUpdateRequest \n error :$e  ")
        }

        // Reached on a non-success code, a null body, or a caught IOException or TimeoutException.
        // Any other exception propagates to the caller.
        return CheckUpdateConfigResponse(error_code = httpResponse?.code ?: -1)
    }


    private fun appendBodyParam(url: String, params: String): String {

        val endParam = StringBuilder()
        // "/check" becomes "/check?body=…" and "/check?a=1" becomes "/check?a=1&body=…". The
        // client version marker is always appended last.
        if (url.contains("?", false)) {
            endParam.append(url)
                .append("&")
        } else {
            endParam.append(url)
                .append("?")
        }
        endParam.append("body=")
            .append(params)
            .append("&cloudConfigVersion=2.4.2.6-1")

        return endParam.toString()
    }

    /** 保存服务端返回的产品分离时间参数 */
    private fun savePartingMinutes(response: NetResponse) {
        val partingProductMinutes = response.headers[PARTING_PRODUCT_MINUTES].toString()
        logger.info(
            "partingProductMinutes",
            "partingProductMinutes is $partingProductMinutes"
        )
        cloudConfigCtrl.getDelayController().saveIntervalParams(
            intervalParameterKey,
            partingProductMinutes
        )
    }

    fun checkUpdate(
        checkUpdateUrl: String,
        items: List<CheckUpdateConfigItem>,
        dimen: Int
    ): CheckUpdateConfigResponse {
        // The device facts of this dimension go into the request's SystemCondition.
        return matchConditions.forDimen(dimen).run {
            CheckUpdateConfigRequest(
                items, productId,
                systemCondition(), customParams
            )
        }.let { request ->
            requestUpdateConfig(checkUpdateUrl, request)
        }
    }

    private fun logDebug(o: Any, tag: String = "Request") {
        logger.debug(tag, o.toString())
    }

    private fun logInfo(o: Any, tag: String = "Request") {
        logger.info(tag, o.toString())
    }

    companion object {
        const val PARTING_PRODUCT_MINUTES = "parting-product-minutes"
    }
}
