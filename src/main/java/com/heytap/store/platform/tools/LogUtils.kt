package com.heytap.store.platform.tools

import android.content.pm.PackageManager

/** Debug lines through [AppLogger], and whether a package is installed. */
class LogUtils {

    fun d(tag: String, message: Any?) = AppLogger.debug(tag, message)

    companion object {
        @JvmStatic
        val instance: LogUtils by lazy { LogUtils() }

        @JvmStatic
        fun isAppInstalled(packageName: String): Boolean = PackageTools.isInstalled(packageName)
    }
}
