/*
 * Formats the current time as text and reads current milliseconds through ElapsedClock.
 */
package com.heytap.common.util

import java.text.SimpleDateFormat
import java.util.Date

private val timeFormatLazy = lazy { SimpleDateFormat("yy-MM-dd HH:mm:ss-SSS") }

fun currentTimeString(): String {
    // A new formatter is built on each call: two-digit year, then milliseconds after a hyphen.
    val simpleDateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss-SSS")
    return simpleDateFormat.format(Date())
}

fun currentTimeMillis(): Long {
    return ElapsedClock.currentTimeMillis()
}
