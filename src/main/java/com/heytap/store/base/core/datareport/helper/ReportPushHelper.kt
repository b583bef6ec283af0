/*
 * Reports push messages as app_platform_apm events. reportMsgReceived stamps a new context_id from
 * the current time, and a later reportMsgLandingPage sends that same ID so the landing-page event
 * can be tied to the most recently received message.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportPushHelper {

    /**
     * Holds only the latest received message's ID; a second message arriving before the first is
     * opened replaces it.
     */
    private var contextID = ""

    // 事件ID：app_platform_apm
    /**
     * Push消息落地页事件
     * @param source 来源
     * @param landingPage 待跳转原生页面
     * @param msgId 消息ID
     * @param pushData 推送自定义数据
     */
    fun reportMsgLandingPage(
        source: String?,
        landingPage: String?,
        msgId: String?,
        pushData: String? = ""
    ) {
        // Unlike the received event, this one sends no device ID; null arguments, including
        // pushData, become empty strings.
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "message_push_message_landing_page_resume", mapOf(
            "source_from" to source.orEmpty(),
            "landing_page" to landingPage.orEmpty(),
            "message_id" to msgId.orEmpty(),
            "push_data" to pushData.orEmpty(),
            "context_id" to contextID
        ))
    }

    /**
     * 收到Push消息事件
     * @param title 消息标题
     * @param pushData 推送自定义数据
     * @param msgId 消息ID
     */
    fun reportMsgReceived(title: String?, pushData: String?, msgId: String?) {
        contextID = System.currentTimeMillis().toString()
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "message_push_message_received", mapOf(
            "message_title" to title.orEmpty(),
            "push_data" to pushData.orEmpty(),
            "message_id" to msgId.orEmpty(),
            "context_id" to contextID,
            "deviceId" to DeviceInfoUtils.getDeviceId(AppContextHolder.instance.context)
        ))
    }
}
