package com.heytap.store.businessbase.common

import android.os.Build
import com.heytap.store.platform.tools.AppContextHolder

/** The app's package and the device's model, for the web pages' user agent and device info. */
object DeviceUtils {

    /** The app's package name ("" before the app context is set). */
    val appPackageName: String
        @JvmName("appPackageNameValue") get() = try {
            AppContextHolder.getAppContext().packageName
        } catch (e: IllegalStateException) {
            ""
        }

    @JvmStatic
    fun getAppPackageName(): String = appPackageName

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    /** The device (product design) name. */
    @JvmStatic
    fun getDevice(): String = Build.DEVICE ?: ""
}
