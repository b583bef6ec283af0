package com.heytap.store.businessbase.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Tells a low-end device (the system's low-RAM flag), on which animations such as a banner's auto
 * loop are left off.
 */
class DeviceChecker {
    fun check(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return manager?.isLowRamDevice ?: false
    }
}
