package app.util

import android.content.Context
import android.content.pm.PackageManager

object QOAppUtils {

    /**
     * Whether the app with this package name is installed.
     */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
