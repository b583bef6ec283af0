package com.heytap.nearx.cloudconfig.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import utils.CloudFileUtils
import com.oplus.nearx.cloudconfig.device.DeviceInfo as NetworkInfo

/** The device facts the heytap cloud config instance is matched on. */
class DeviceInfo(private val context: Context) {

    /** The condition dimension of this device: none until the app reports one (notifyConditionDimenChanged). */
    fun getDimen(): Int = 0

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getBrand(): String = Build.BRAND ?: ""

    fun isNetworkConnected(): Boolean = CloudFileUtils.isNetworkAvailable(context)

    companion object {
        /** "WIFI", "MOBILE", "ETHERNET" or "UNKNOWN". */
        fun getNetworkType(context: Context): String = NetworkInfo.networkType(context)
    }
}
