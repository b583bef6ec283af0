package com.heytap.store.platform.tools

import android.os.Build

object DeviceUtils {
    @JvmStatic
    fun getBrand(): String = Build.BRAND ?: ""
}
