package com.heytap.baselib.device

import android.content.Context

/** Device values of the base library: the device's area and its stored device entries. */
object DeviceUtils {
    private const val PREFS = "baselib_device"

    /** The area (country) the device is set to, or null when the locale names none. */
    @JvmStatic
    fun getArea(context: Context): String? =
        context.resources.configuration.locales[0].country.takeIf { it.isNotEmpty() }

    /** Every entry stored under the base library's device preferences. */
    @JvmStatic
    fun getSharedPreferences(context: Context): Map<String, *> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all
}
