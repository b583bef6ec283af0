package com.heytap.baselib.device

import android.content.Context

/** Device values of the base library: its stored device entries. */
object DeviceUtils {
    private const val PREFS = "baselib_device"

    /** Every entry stored under the base library's device preferences. */
    @JvmStatic
    fun getSharedPreferences(context: Context): Map<String, *> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all
}
