package com.heytap.mall.util

import android.content.Context
import android.os.Build
import com.heytap.store.context.AppContext

/**
 * Device-bound cached data: the device serial number that the support cards show, and the clearing of
 * the app's cache files when the user logs out.
 */
object CacheCleaner {

    /** The device serial number, or null where the system does not give it to apps. */
    fun getSerialNumber(context: Context): String? = try {
        Build.getSerial().takeUnless { it.isBlank() || it == Build.UNKNOWN }
    } catch (e: SecurityException) {
        null
    }

    /** Deletes everything under the app's cache directory. */
    fun clearAll() {
        AppContext.me().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
