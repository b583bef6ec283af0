package com.heytap.webpro.tbl.jsbridge.executor.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.tbl.jsapi.IJsApiCallback
import com.heytap.webpro.tbl.jsapi.IJsApiExecutor
import com.heytap.webpro.tbl.jsapi.IJsApiFragment
import com.heytap.webpro.tbl.jsapi.JsApiObject
import com.heytap.webpro.tbl.jsapi.JsApiResponse

/** common.system_setting: opens the system settings page named by "type" (the app's details page by default). */
@JsApi(method = "system_setting")
internal class CommonSystemSettingExecutor : IJsApiExecutor {
    override fun execute(fragment: IJsApiFragment, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val activity = fragment.activity
        val intent = when (apiArguments.getString("type")) {
            "wifi" -> Intent(Settings.ACTION_WIFI_SETTINGS)
            "network" -> Intent(Settings.ACTION_WIRELESS_SETTINGS)
            "location" -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            "notification" -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        }
        try {
            activity.startActivity(intent)
            callback.success()
        } catch (e: ActivityNotFoundException) {
            JsApiResponse.invokeFailed(callback, "no settings page")
        }
    }
}
