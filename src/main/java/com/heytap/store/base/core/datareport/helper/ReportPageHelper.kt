/*
 * Reports UI failures as app_platform_apm events: RN page errors, video and image load errors, and
 * pages whose view tree suggests they rendered empty. Each method builds its own map and sends it
 * only when DataReportHelper yields a reporter, and no state is shared between calls.
 * reportViewCount is the only method that inspects views, and it relies on the recursive
 * countViews helper.
 */
package com.heytap.store.base.core.datareport.helper

import android.view.ViewGroup
import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync

object ReportPageHelper {

    /**
     * RN页面错误
     */
    fun reportRnPageError(errorMsg: String?, pageName: String?) {
        DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "ui_native_error_rn_page", mapOf(
            "page_name" to pageName.orEmpty(), "error_message" to errorMsg.orEmpty()
        ))
    }

    // 事件ID：app_platform_apm
    /**
     * 视频加载失败
     */
    fun reportVideoError(errorCode: String? = null, errorMessage: String?, type: String) {
        DataReportHelper.getDataReporter()?.onEvent(
            "app_platform_apm",
            "ui_native_error_video_load_error",
            mutableMapOf<String, Any>().apply {
                put("error_message", errorMessage.orEmpty())
                put("type", type)
                // err_code is added only when a code was given, so a null code leaves the key out
                // rather than sending an empty value.
                errorCode?.also { put("err_code", it) }
            })
    }

    fun reportImageLoadError(errorMessage: String?, url: String?) {
        // Nothing is reported unless both the message and the URL have visible text; after this
        // check both are non-null, so the map needs no orEmpty.
        if (errorMessage.isNullOrBlank() || url.isNullOrBlank()) return
        DataReportHelper.getDataReporter()?.onEvent(
            "app_platform_apm",
            "ui_native_error_image_load_error",
            mapOf("error_message" to errorMessage, "store_url" to url)
        )
    }

    /**
     * 上报页面空白
     */
    fun reportViewCount(
        pageName: String?, viewGroup: ViewGroup?, type: String, isDeepLink: Boolean, url: String, sourceFrom: String, isCache: Boolean
    ) {
        // A null view group sends no report at all.
        viewGroup?.also {
            // Counting walks the whole tree on the calling thread, so the views are read when this
            // is called; only sending the report runs off that thread.
            val viewCount = countViews(it)
            doAsync {
                DataReportHelper.getDataReporter()?.onEvent("app_platform_apm", "ui_native_error_page_empty", mapOf(
                    "page_name" to pageName.orEmpty(),
                    "type" to type,
                    "store_url" to url,
                    "source_from" to sourceFrom,
                    "store_isDeepLink" to isDeepLink,
                    "isCache" to isCache,
                    "count" to viewCount
                ))
            }
        }
    }

    /**
     * 递归统计布局View个数
     */
    private fun countViews(viewGroup: ViewGroup): Int {
        var count = 0
        val childCount = viewGroup.childCount
        // For example, a root holding a TextView and a LinearLayout with three children yields 3 +
        // 1 + 1 = 5, because the root itself is never counted.
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup) {
                count += countViews(childView)
            }
            // Each direct child counts once whatever its type, after any descendants it has were
            // added.
            count++
        }
        return count
    }
}
