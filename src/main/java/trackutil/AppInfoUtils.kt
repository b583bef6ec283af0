package trackutil

import android.content.Context
import android.content.pm.PackageManager

/** The app's own package facts (package name, version name, label) for the tracker's config. */
object AppInfoUtils {

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    /** "" when the package is not found. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
