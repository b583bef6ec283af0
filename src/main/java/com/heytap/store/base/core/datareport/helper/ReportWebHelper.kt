package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync

/**
 * Web-page quality events (group app_platform_apm): a page over plain http, a cross-domain load, a failed main page,
 * an SSL error, a url outside the domain whitelist.
 */
@Suppress("unused")
object ReportWebHelper {

    private fun report(eventId: String, params: Map<String, Any?>) {
        doAsync {
            DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", eventId, params)
        }
    }

    fun reportNonHttps(url: String?) {
        report("web_non_https", mapOf("url" to (url ?: "")))
    }

    fun reportCrossDomain(url: String?, inWhiteList: Boolean) {
        report("web_cross_domain", mapOf("url" to (url ?: ""), "in_white_list" to inWhiteList))
    }

    fun reportWebError(url: String?, errorCode: Int, description: String, lastUrl: String?) {
        report(
            "web_load_error",
            mapOf("url" to (url ?: ""), "err_code" to errorCode, "error_message" to description, "last_url" to (lastUrl ?: ""))
        )
    }

    fun reportSslError(url: String, primaryError: Int, lastUrl: String?) {
        report("web_ssl_error", mapOf("url" to url, "err_code" to primaryError, "last_url" to (lastUrl ?: "")))
    }

    fun reportNonWhiteList(url: String?, whiteList: List<String>?) {
        report("web_non_white_list", mapOf("url" to (url ?: ""), "white_list" to (whiteList?.joinToString(",") ?: "")))
    }
}
