/*
 * Converts epoch-millisecond timestamps into display strings through fixed-pattern
 * SimpleDateFormat instances, each created once and reused for the life of this object, and counts
 * whole days since a timestamp. Every formatter uses Locale.US and the default time zone, and
 * every format method returns an empty string for a null timestamp.
 */
package com.heytap.store.base.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * One-letter fields such as M and d print without zero padding, so this gives 3.7 where the
     * MM.dd pattern below gives 03.07.
     */
    private val couponsDateFormat = SimpleDateFormat("M.d", Locale.US);

    private val couponsNotBeginDateFormat = SimpleDateFormat("MM.dd yyyy", Locale.US);

    private val couponsUseDateFormat = SimpleDateFormat("MM.dd", Locale.US);

    private val commonDateFormat = SimpleDateFormat("dd MM, yyyy", Locale.US);

    private val promotionMessageDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);

    private val systemMessageDateFormat = SimpleDateFormat("MM-dd, HH:mm", Locale.US);

    /**
     * MMM under Locale.US prints the English three-letter month abbreviation whatever the device
     * language is.
     */
    private val orderListDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US);

    fun formatDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return couponsDateFormat.format(Date(timestamp));
    }

    fun formatCommonDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return commonDateFormat.format(Date(timestamp));
    }

    fun formatCouponNotBeginDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return couponsNotBeginDateFormat.format(Date(timestamp));
    }

    fun formatCouponUseDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return couponsUseDateFormat.format(Date(timestamp));
    }

    // Whole days elapsed since the given timestamp, "0" if none.
    fun getPastTime(date: Long): String? {
        val now = Date().time
        // Each unit step divides with truncation, so 90,000,000 ms becomes 90,000 s, 1,500 min, 25
        // h and finally 1 day.
        val day: Long = toDays(now - Date(date).time)
        // A timestamp in the future gives a negative difference and, like any gap under 24 hours,
        // is reported as 0.
        return if (day <= 0) {
            "0"
        } else {
            day.toString()
        }
    }

    private fun toDays(date: Long): Long {
        return toHours(date) / 24
    }


    private fun toHours(date: Long): Long {
        return toMinutes(date) / 60
    }


    private fun toMinutes(date: Long): Long {
        return toSeconds(date) / 60
    }


    private fun toSeconds(date: Long): Long {
        return date / 1000
    }

    fun formatSystemMessageDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return systemMessageDateFormat.format(Date(timestamp));
    }

    fun formaPromotionMessagetDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return promotionMessageDateFormat.format(Date(timestamp));
    }

    fun formatOrderListDate(timestamp: Long?): String {
        if (timestamp == null) {
            return "";
        }
        return orderListDateFormat.format(Date(timestamp));
    }
}
