/*
 * Formats epoch-millisecond timestamps as yyyy-MM-dd HH:mm text in the default time zone,
 * returning an empty string for null.
 */
package com.heytap.store.businessbase.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    private val shortDateFormat = SimpleDateFormat("dd MMM", Locale.US)
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val systemDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    /**
     * 格式化时间戳为 "yyyy-MM-dd HH:mm"
     */
    fun formatTimestamp(timestamp: Long?): String {
        if (timestamp == null) return ""
        val date = Date(timestamp)
        // E.g. 0 formats as 1970-01-01 00:00 when the default zone is UTC.
        return systemDateFormat.format(date)
    }

}
