package com.heytap.store.platform.tools

import android.content.pm.PackageManager

/** Whether an app is installed on the device. */
object PackageTools {
    @JvmStatic
    fun isInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            AppContextHolder.get().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
