package com.heytap.store.platform.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import java.util.UUID

/** Device and package facts the store sends with reports and requests. */
object DeviceInfoUtils {

    private const val PREFS = "device_identity"
    private const val KEY_UUID = "device_uuid"

    /** The same helper, for callers that reach it through an instance. */
    @JvmStatic
    val instance: DeviceInfoUtils get() = this

    @JvmStatic
    fun getScreenWidth(): Int = AppContextHolder.get().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = AppContextHolder.get().resources.displayMetrics.heightPixels

    /** The Android id when it can be read, else an id made once and kept in preferences. */
    @JvmStatic
    fun getDeviceId(context: Context): String = getAndroidId(context)?.takeIf { it.isNotEmpty() } ?: deviceUuid(context)

    @JvmStatic
    fun deviceId(context: Context): String = getDeviceId(context)

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context = AppContextHolder.get()): String? =
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun deviceUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }

    @JvmStatic
    fun getDevice(): String = Build.DEVICE ?: ""

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getPhoneModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getRomVendor(): String = Build.MANUFACTURER ?: ""

    @JvmStatic
    fun getPackageName(): String = AppContextHolder.get().packageName

    @JvmStatic
    fun packageName(): String = getPackageName()

    @JvmStatic
    fun getVersionName(): String? =
        try {
            AppContextHolder.get().packageManager.getPackageInfo(getPackageName(), 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    @JvmStatic
    fun getVersionCode(): Long =
        try {
            val info = AppContextHolder.get().packageManager.getPackageInfo(getPackageName(), 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
}
