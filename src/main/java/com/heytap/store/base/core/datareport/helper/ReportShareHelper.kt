/*
 * Reports the stages of a share flow (start, panel shown, success, cancel, failure) as
 * "app_platform_apm" events. reportShareStart stamps a new contextID, and getReportParams copies
 * the current id into every payload. Each public method queues its work with doAsync, which builds
 * the map and hands it to reportShare.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

@Suppress("unused")
object ReportShareHelper {
    //分享事件上报需要一个贯穿整个分享事件的区分
    //用ID。所以这里提前定义一个收集事件，后续的点击，成功，取消，失败均使用
    //同一个contextID
    private var contextID = ""

    /**
     * contextID is read when the map is built, inside each doAsync block. A report therefore
     * carries the id current when its block runs, and "" if no start has happened yet. The device
     * id is looked up on every call.
     */
    internal fun getReportParams(panelType: String?, sourceFrom: String?): MutableMap<String, Any> = mutableMapOf(
        "panelType" to (panelType ?: ""),
        "source_from" to (sourceFrom ?: ""),
        "context_id" to contextID,
        "deviceId" to DeviceInfoUtils.getDeviceId(AppContextHolder.getAppContext())
    )

    fun reportShareStart(panelType: String?, sourceFrom: String?) {
        // The id is the start time in milliseconds as text. It is assigned before the task is
        // queued, so reports called afterwards pick it up.
        contextID = System.currentTimeMillis().toString()
        doAsync {
            reportShare(
                "share_business_share_start", getReportParams(
                    panelType,
                    sourceFrom
                )
            )
        }
    }

    /**
     * Events are dropped when no reporter is available, because onEvent is reached only through a
     * safe call.
     */
    internal fun reportShare(eventId : String, map : Map<String, Any>){
        DataReportHelper.getDataReporter()?.onEvent(
            "app_platform_apm",
            eventId,
            map
        )
    }

    /**
     * 分享取消上报
     */
    fun reportShareCancel(panelType: String?, sourceFrom: String?, platform: String?) {
        doAsync {
            val map = getReportParams(panelType, sourceFrom)
            map["platform"] = platform ?: ""
            reportShare("share_business_share_canceled", map)
        }
    }

    /**
     * 分享失败上报
     */
    fun reportShareFailed(panelType: String?, sourceFrom: String?, platform: String?, errorMsg:String? = "") {
        doAsync {
            val map = getReportParams(panelType, sourceFrom)
            map["platform"] = platform ?: ""
            // A null, empty or blank errorMsg leaves error_message out of the map, so the default
            // "" sends none.
            if (!errorMsg.isNullOrBlank()){
                map["error_message"] = errorMsg
            }
            reportShare("share_business_share_failed", map)
        }
    }
    /**
     * 分享面板弹出上报
     */
    fun reportSharePanelShow(panelType: String?, sourceFrom: String?, iSPanelShow: Boolean) {
        doAsync {
            val map = getReportParams(panelType, sourceFrom)
            map["isPanelShow"] = iSPanelShow
            reportShare("share_business_share_panel_showed", map)
        }
    }
    /**
     * 分享成功上报
     */
    fun reportShareSuccess(panelType: String?, sourceFrom: String?, platform: String?) {
        doAsync {
            val map = getReportParams(panelType, sourceFrom)
            map["platform"] = platform ?: ""
            reportShare("share_business_share_succeed", map)
        }
    }
}
