/*
 * Reports each step of the login flow as an event under the app_platform_apm event ID, with one
 * method per step, each sending err_code, error_message and source_from with nulls turned into
 * empty strings. reportLoginStart must run first in a flow: it stamps a new context_id from the
 * current time, and every later step reuses that value so the events of one attempt can be
 * grouped. The ID is held in a single shared field, so a new start replaces it for every step
 * reported afterwards. When DataReportHelper yields no reporter, each method does nothing.
 */
package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.DeviceInfoUtils

object ReportLoginHelper {

    /**
     * Shared correlation ID for the current login attempt. Only reportLoginStart writes it and
     * every other report reads it, so a step reported before any start carries this initial value.
     */
    private var contextID = ""

    // 事件ID：app_platform_apm
    /**
     * 开始登录
     */
    fun reportLoginStart(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        // Epoch milliseconds as a decimal string; two starts within the same millisecond get the
        // same ID.
        contextID = System.currentTimeMillis().toString()
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_start", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
            // Only the start event carries the device ID; the later steps are linked to it through
            // context_id alone.
            put("deviceId", DeviceInfoUtils.getDeviceId(AppContextHolder.instance.context))
        })
    }

    /**
     * 登录取消
     */
    fun reportLoginCanceled(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        // Reuses the ID set by the latest reportLoginStart rather than making a new one.
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_account_canceled", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * 登录成功
     */
    fun reportLoginSucceed(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_account_succeed", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * 登录失败
     */
    fun reportLoginFailed(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_account_failed", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * 调起账号中心app
     */
    fun reportLoginStartAccountApp(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_start_account_app", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * fetchUserInfo成功
     */
    fun reportFetchUserInfoSucceed(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_fetch_user_info_succeed", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * fetchUserInfo失败
     */
    fun reportFetchUserInfoFailed(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_fetch_user_info_failed", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }

    /**
     * 登录后token为空
     */
    fun reportLoginTokenEmpty(errCode: String?, errorMessage: String?, sourceFrom: String?) {
        // Same four keys as the other non-start steps; only the event name differs.
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "user_login_token_empty", mutableMapOf<String, Any>().apply {
            put("err_code", errCode.orEmpty())
            put("error_message", errorMessage.orEmpty())
            put("source_from", sourceFrom.orEmpty())
            put("context_id", contextID)
        })
    }
}
