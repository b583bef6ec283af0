package com.heytap.nearx.track.internal.utils.device

import android.content.pm.PackageManager
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import org.json.JSONObject

/** Extra device facts of a TV (a device with the leanback feature) for the common head. */
internal class TvPlugin {

    fun isAvailable(): Boolean = AppContextHolder.isInitialized &&
        AppContextHolder.application.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    fun addInformation(json: JSONObject) {
        json.put("deviceType", "tv")
    }
}
