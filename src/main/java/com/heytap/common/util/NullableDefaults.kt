/*
 * Replaces a null Int, Long or String with zero or an empty string.
 */
package com.heytap.common.util

fun Int?.intOrZero(): Int = this ?: 0
fun Long?.longOrZero(): Long = this ?: 0L
fun String?.stringOrEmpty(): String = this ?: ""
