/*
 * Sends location start, failure and success events to the app_platform_apm group on the caller's
 * thread. reportLocationStart renews the shared contextID with the current time in milliseconds,
 * so later failure and success events carry the same id until the next start.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportLocationHelper {

    private var contextID = ""

    private fun getReportParams(errorMsg: String?, sourceFrom: String?): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["source_from"] = sourceFrom ?: ""
        map["context_id"] = contextID
        map["deviceId"] = DeviceInfoUtils.deviceId(AppContextHolder.context)
        // Null or blank messages are left out, so the default "" adds no error_message key.
        if (errorMsg?.isNotBlank() == true) {
            map["error_message"] = errorMsg
        }
        return map
    }


    private fun reportPickImage(eventId: String, map: Map<String, Any>) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", eventId, map)
    }

    /**
     * 定位失败
     */
    fun reportLocationFailed(sourceFrom: String?, errorMsg: String? = "") {
        reportPickImage("location_business_location_failed", getReportParams(errorMsg, sourceFrom))
    }

    /**
     * 开始定位
     */
    fun reportLocationStart(sourceFrom: String?, errorMsg: String? = "") {
        // Set before building params so the start event itself carries the new id.
        contextID = System.currentTimeMillis().toString()
        reportPickImage("location_business_location_start", getReportParams(errorMsg, sourceFrom))
    }

    /**
     * 定位成功
     */
    fun reportLocationSuccess(sourceFrom: String?, errorMsg: String? = "") {
        reportPickImage("location_business_location_succeed", getReportParams(errorMsg, sourceFrom))
    }

}
