package com.platform.usercenter.sdk.verifysystembasic.utils

import android.content.Context
import android.provider.Settings

/**
 * The device's open id (DUID) for the verify SDK. The vendor's identifier service is not on this
 * device, so the id is the one Android gives the app for this device and signing key
 * (Settings.Secure.ANDROID_ID), or "" when even that is unavailable.
 */
class AcOpenIdHelper private constructor(context: Context) {
    val duid: String = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        @Volatile
        private var instance: AcOpenIdHelper? = null

        @JvmStatic
        fun getInstance(context: Context): AcOpenIdHelper =
            instance ?: synchronized(this) {
                instance ?: AcOpenIdHelper(context.applicationContext).also { instance = it }
            }
    }
}
