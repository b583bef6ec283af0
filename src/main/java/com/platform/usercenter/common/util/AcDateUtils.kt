/*
 * Formats epoch-millisecond Long values as readable timestamp strings.
 */
package com.platform.usercenter.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AcDateUtils {

    fun Long.toDateString(): String {
        // A new formatter is built on each call, using the default time zone.
        val keyFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss:SSS", Locale.CHINA)
        return keyFormat.format(Date(this))
    }

}
