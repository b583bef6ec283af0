package com.heytap.store.message.impl.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates for message cards older than two weeks: within the year without the year, older with it.
 */
object TimeStampUtil {
    @JvmStatic
    fun formatDateInYear(timestamp: Long): String =
        SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(timestamp))

    @JvmStatic
    fun formatDateWithYear(timestamp: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(timestamp))
}
