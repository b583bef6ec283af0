/*
 * Builds the header JSON that a web bridge asks for. It merges two platform header maps, adds the
 * stored deviceId, and copies the result into one JSON object kept on the instance.
 */
package com.platform.usercenter.sdk.verifysystembasic.static_

import android.content.Context
import com.heytap.webpro.jsbridge.interceptor.impl.HeaderInterceptor
import com.platform.usercenter.network.header.UCDefaultBizHeader
import com.platform.usercenter.network.header.UCHeaderHelperV1
import com.platform.usercenter.network.header.UCHeaderHelperV2
import com.platform.usercenter.tools.log.UCLogUtil
import org.json.JSONObject

class UwsHeaderInterceptorImpl(var deviceId: String) : HeaderInterceptor() {

    /**
     * This object is reused across calls and never cleared, so keys from earlier calls remain
     * unless they are overwritten.
     */
    var sHeadJSON = JSONObject()

    override fun getH5HeaderInfo(context: Context?, productId: String?): JSONObject {
        val defaultBizHeader = UCDefaultBizHeader()
        val headerV1 = UCHeaderHelperV1.buildHeader(context, defaultBizHeader)
        val headerV2 = UCHeaderHelperV2.buildHeader(context, defaultBizHeader)
        // On duplicate keys the V2 value replaces the V1 value.
        headerV1.putAll(headerV2)
        headerV1.put("deviceId", deviceId)

        putMapToJson(headerV1, sHeadJSON)
        return sHeadJSON
    }

    private fun putMapToJson(headerMap: Map<String, String>, jsonObject: JSONObject) {
        if (headerMap.isEmpty()) {
            return
        }
        try {
            for (key in headerMap.keys) {
                jsonObject.put(key, headerMap[key])
            }
        } catch (e: Exception) {
            UCLogUtil.e(e)
        }
    }
}
