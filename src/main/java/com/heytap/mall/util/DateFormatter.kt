package com.heytap.mall.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date texts of the mall: dates (dd/MM/yyyy), date and time, and "n minutes ago" style ages. */
object DateFormatter {

    /** Formats epoch millis as a date; a null time gives an empty text. */
    class Formatter internal constructor(private val pattern: String) {
        fun format(time: Long?): String =
            if (time == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    @JvmStatic
    val formatter = Formatter("dd/MM/yyyy")

    private val dateTimeFormatter = Formatter("dd/MM/yyyy HH:mm")

    @JvmStatic
    fun formatDate(time: Long?): String = formatter.format(time)

    @JvmStatic
    fun formatDateTime(time: Long?): String = dateTimeFormatter.format(time)

    /** Age of a time: just now, minutes, hours or days ago, then the date. */
    @JvmStatic
    fun formatTimeAgo(time: Long?): String {
        if (time == null) return ""
        val age = System.currentTimeMillis() - time
        return when {
            age < TimeUnit.MINUTES.toMillis(1) -> "just now"
            age < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(age)} minutes ago"
            age < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(age)} hours ago"
            age < TimeUnit.DAYS.toMillis(7) -> "${TimeUnit.MILLISECONDS.toDays(age)} days ago"
            else -> formatDate(time)
        }
    }
}
