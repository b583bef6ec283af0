package com.heytap.store.platform.tools

/** Whether an app is installed; the check is [PackageTools]'. */
object PackageHelper {
    @JvmStatic
    fun isInstalled(packageName: String?): Boolean = PackageTools.isInstalled(packageName)
}
