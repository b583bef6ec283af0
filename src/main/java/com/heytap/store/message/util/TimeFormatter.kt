package com.heytap.store.message.util

import com.heytap.store.message.impl.util.TimeStampUtil

/**
 * Card times of the earlier message module: relative within two weeks ("Just now", "5 mins ago",
 * "3 days ago"), then a date, with the year once older than a year.
 */
object TimeFormatter {
    @JvmStatic
    fun formatTime(timestamp: Long): String {
        val diff = System.currentTimeMillis() / 1000 - timestamp / 1000
        return when {
            diff < 60 -> "Just now"
            diff < 3600 -> "${diff / 60} mins ago"
            diff < 86400 -> "${diff / 3600} hours ago"
            diff < 604800 -> "${diff / 86400} days ago"
            diff < 1209600 -> "1 weeks ago"
            diff < 31536000 -> TimeStampUtil.formatDateInYear(timestamp)
            else -> TimeStampUtil.formatDateWithYear(timestamp)
        }
    }
}
