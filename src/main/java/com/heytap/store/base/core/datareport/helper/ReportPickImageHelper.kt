/*
 * Reports the image-pick flow as app_platform_apm events. reportPickImageStart stamps a new
 * context_id from the current time. Success and failure events built afterwards through
 * getReportParams carry that same ID, plus source_from and the device ID.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportPickImageHelper {

    private var contextID = ""

    // 事件ID：app_platform_apm
    /**
     * 获取选中照片成功
     */
    fun reportPickImageSuccess(sourceFrom: String?) {
        reportPickImage("image_pick_pick_succeed", getReportParams(sourceFrom))
    }

    /**
     * 获取选中照片失败
     */
    fun reportPickImageFailed(sourceFrom: String?, errorMsg: String?) {
        // A failure with a null or blank message is dropped entirely.
        if (errorMsg.isNullOrBlank()) return
        getReportParams(sourceFrom).also {
            it.put("error_message", errorMsg)
            reportPickImage("image_pick_pick_failed", it)
        }
    }

    /**
     * 开始选择照片
     */
    fun reportPickImageStart(sourceFrom: String?) {
        contextID = System.currentTimeMillis().toString()
        reportPickImage("image_pick_pick_start", getReportParams(sourceFrom))
    }

    private fun reportPickImage(eventId: String, map: Map<String, Any>) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", eventId, map)
    }

    /**
     * Builds a fresh mutable map on each call, so the failure path can add error_message without
     * affecting other events.
     */
    private fun getReportParams(sourceFrom: String?) = mutableMapOf<String, Any>().apply {
        put("source_from", sourceFrom.orEmpty())
        put("context_id", contextID)
        put("deviceId", DeviceInfoUtils.getDeviceId(AppContextHolder.instance.context))
    }
}
