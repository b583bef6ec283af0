package com.heytap.store.base.core.datareport.helper

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.NetworkUtils
import com.heytap.store.platform.tools.ValueStringifier
import org.json.JSONArray
import org.json.JSONObject

/**
 * Helpers that send API-response anomalies (null fields, empty data, request errors, expired
 * tokens, Rx errors) to DataReportHelper.dataReporter. When no reporter is set, every call does
 * nothing.
 */
object ReportDataHelper {

    /**
     * 递归遍历所有key，若存在value为null，加入到list
     * @param data 待解析数据
     * @param prefix 路径前缀
     * @param nullKeys null字段集合
     * @param filterList 需过滤的字段集合
     */
    private fun findNullValues(
        data: Any?,
        prefix: String,
        nullKeys: MutableList<String>,
        filterList: List<String>?
    ) {
        // Paths are built as dot-joined keys and indexes with a trailing dot. For
        // {"a":[{"b":null}]} the recorded path is "a.0.b".
        when (data) {
            is JSONObject -> {
                for (key in data.keys()) {
                    val value = data[key]
                    val currentPath = "$prefix$key."
                    findNullValues(value, currentPath, nullKeys, filterList)
                }
            }
            is JSONArray -> {
                val length = data.length()
                for (i in 0 until length) {
                    val value = data[i]
                    // Array elements are only descended into when they are containers, so a null
                    // element directly inside an array is never reported.
                    if (value is JSONObject || value is JSONArray) {
                        val currentPath = "$prefix$i."
                        findNullValues(value, currentPath, nullKeys, filterList)
                    }
                }
            }
            // JSONObject.NULL is a singleton, so this branch matches by equality. A Kotlin null
            // matches no branch and is ignored.
            JSONObject.NULL -> {
                // Drops the trailing dot added by the caller. A top-level NULL reached with an
                // empty prefix yields "".
                val result = prefix.dropLast(1)
                // Filtering is suffix-based: a filter "b" also excludes "a.0.b" and "ab".
                if (filterList?.any { result.endsWith(it) } != true) {
                    nullKeys.add(result)
                }
            }
        }
    }

    /**
     * 上报Data字段异常
     * @param method 方法名
     * @param url 接口
     * @param errorFiledList 异常字段
     * @param responseId 响应ID
     * @param eventGroup 上报分组名称，为空默认为app_platform_apm
     */
    private fun reportDataField(
        method: String,
        url: String,
        errorFiledList: String,
        responseId: String?,
        eventGroup: String?,
    ) {
        // The event group falls back to app_platform_apm when blank. method falls back to url so
        // the event always names an endpoint.
        DataReportHelper.getDataReporter()?.onEvent(
            if (eventGroup.isNullOrBlank()) "app_platform_apm" else eventGroup,
            "mallapi_data_error_data_field_error",
            mapOf(
                "method" to method.ifBlank { url },
                "store_url" to url,
                "responseId" to responseId.orEmpty(),
                "error_field_ist" to errorFiledList
            )
        )
    }

    /**
     * 上报data为空异常
     * @param url 接口
     * @param errCode 错误码
     * @param errMsg 错误信息
     * @param responseId 响应ID
     * @param method 方法名
     * @param eventGroup 上报分组名称，为空默认为app_platform_apm
     */
    fun reportDataEmpty(
        url: String? = "",
        errCode: String? = "",
        errMsg: String? = "",
        responseId: String? = "",
        method: String? = "",
        eventGroup: String? = "app_platform_apm"
    ) {
        DataReportHelper.getDataReporter()?.onEvent(
            eventGroup.orEmpty().ifBlank { "app_platform_apm" },
            "mallapi_data_error_data_result_empty",
            mapOf(
                "store_url" to url.orEmpty(),
                "method" to method.orEmpty().ifBlank { url.orEmpty() },
                "err_code" to errCode.orEmpty(),
                "error_message" to errMsg.orEmpty(),
                "responseId" to responseId.orEmpty(),
                "eventGroup" to eventGroup.orEmpty()
            )

        )
    }

    /**
     * Reports a request failure only when there is a message or code and NetworkUtils reports the
     * app as enabled. Unlike the other reports, method has no url fallback.
     */
    fun reportRequestError(
        url: String? = "",
        code: String? = "",
        method: String? = "",
        errMsg: String? = "",
        responseId: String? = "",
        eventGroup: String? = "app_platform_apm",
    ) {
        // With neither errMsg nor code there is nothing to report.
        if (errMsg.isNullOrBlank() && code.isNullOrBlank()) return
        if (!NetworkUtils.isEnabled(AppContextHolder.context)) return
        DataReportHelper.getDataReporter()?.onEvent(
            eventGroup.orEmpty().ifBlank { "app_platform_apm" },
            "net_request_error_result_error",
            mapOf(
                "store_url" to url.orEmpty(),
                "method" to method.orEmpty(),
                "err_code" to code.orEmpty(),
                "error_message" to errMsg.orEmpty(),
                "responseId" to responseId.orEmpty()
            )
        )

    }

    /**
     * 上报token过期异常
     * @param url 接口
     * @param errCode 错误码
     * @param errMsg 错误信息
     * @param responseId 响应ID
     * @param method 方法名
     * @param token token内容
     */
    fun reportTokenExpired(
        url: String? = "",
        errCode: String? = "",
        errMsg: String? = "",
        responseId: String? = "",
        method: String? = "",
        token: String? = ""
    ) {
        DataReportHelper.getDataReporter()?.onEvent(
            "app_platform_apm",
            "mallapi_data_error_data_token_expired",
            mapOf(
                "store_url" to url.orEmpty(),
                "method" to method.orEmpty().ifBlank { url.orEmpty() },
                "err_code" to errCode.orEmpty(),
                "error_message" to errMsg.orEmpty(),
                "responseId" to responseId.orEmpty(),
                "token" to (token ?: "")
            )
        )
    }

    /**
     * Tries array first, then object. Returns "" when neither parses, and callers test for "" to
     * stop.
     */
    fun tryParseJson(json: String): Any {
        return try {
            // A JSON object text fails here and is then parsed by the object branch.
            JSONArray(json)
        } catch (e: Exception) {
            try {
                JSONObject(json)
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * 根据传入的参数名，判断data字段是否为null
     * @param method 方法名
     * @param url 接口
     * @param json data数据
     * @param responseId 响应ID
     * @param filterMap 过滤字段
     * @param eventGroup 上报分组名称，为空默认为app_platform_apm
     */
    fun reportDataFieldError(
        method: String,
        url: String,
        json: Any,
        responseId: String? = "",
        filterMap: Map<String, List<String>>? = null,
        eventGroup: String? = "app_platform_apm"
    ) {
        // Serializing and walking the data runs off the calling thread via doAsync.
        doAsync {
            var data: Any = json
            // A String argument is parsed directly as JSON text; other values are stringified
            // first.
            if (data !is String) {
                data = tryParseJson(ValueStringifier.stringify(data))
            } else {
                data = tryParseJson(data)
            }
            // Stops when the value could not be parsed or the caller passed an empty string.
            if (data == "" || json == "") return@doAsync
            val nullKey = mutableListOf<String>()
            // Filters are looked up by method name. A method missing from filterMap reports every
            // null field.
            findNullValues(data, "", nullKey, filterMap?.get(method))
            if (nullKey.isNotEmpty()) {
                reportDataField(method, url, ValueStringifier.stringify(nullKey), responseId, eventGroup)
            }
        }
    }

    /**
     * rx pipeline error
     * @param method 方法名
     * @param msg 异常信息
     * @param stack 堆栈信息
     */
    fun reportRxActionError(
        method: String? = "",
        msg: String? = "",
        stack: String? = ""
    ) {
        doAsync {
            DataReportHelper.getDataReporter()?.onEvent(
                "app_platform_apm",
                "rx_action_error",
                mapOf(
                    "method" to method.orEmpty(),
                    "error_message" to msg.orEmpty(),
                    "stack" to stack.orEmpty(),
                )
            )
        }
    }
}
