/*
 * Sends file-download start, failure and success events to the app_platform_apm group, each from
 * inside doAsync, with the url, device id and a shared contextID. Only the success path renews
 * contextID, and it does so before building its params, so start and failure events carry whatever
 * value was last set, or an empty string before any success.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportDownLoadHelper {

    /**
     * Stays empty until the first reportDownLoadSuccess sets it to a millisecond timestamp.
     */
    private var contextID = ""

    private fun getReportParams(url: String? = ""): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["store_url"] = url ?: ""
        map["context_id"] = contextID
        map["deviceId"] = DeviceInfoUtils.deviceId(AppContextHolder.context)
        return map
    }


    private fun reportDownLoad(eventId: String, map: Map<String, Any>) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", eventId, map)
    }

    /**
     * 文件下载开始
     */
    fun reportDownLoadStart(url: String?) {
        doAsync {
            reportDownLoad(
                "download_file_download_start",
                getReportParams(url)
            )
        }
    }

    /**
     * 文件下载失败
     */
    fun reportDownLoadFailed(url: String?, errorMsg: String?) {
        doAsync {
            val params = getReportParams(url)
            // Added only for a non-null message; an empty string is still sent as is.
            errorMsg?.let {
                params["error_message"] = it
            }
            reportDownLoad(
                "download_file_download_failed",
                params
            )
        }
    }

    /**
     * 文件下载成功
     */
    fun reportDownLoadSuccess(url: String?) {
        doAsync {
            contextID = System.currentTimeMillis().toString()
            reportDownLoad(
                "download_file_download_succeed",
                getReportParams(url)
            )
        }

    }

}
