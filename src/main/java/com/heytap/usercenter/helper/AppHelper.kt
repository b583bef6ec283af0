/*
 * Opens an app's store page for an update, and closes the app. The market link comes first, then
 * the web link from the version info. If no app can open either link, the failure is only logged.
 */
package com.heytap.usercenter.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.Apps
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.base.core.bean.VersionResponse

fun navigateToMarket(context: Context, versionInfo: VersionResponse) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + versionInfo.packageName)))
    } catch (e: ActivityNotFoundException) {
        // Reached when no app handles the market scheme. If appUrl is null, nothing is opened and
        // nothing is logged.
        try {
            versionInfo.appUrl?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AppLogger.d("navigateToMarket: no market app installed", e.message ?: "")
        }
    }
}

fun exitApp() {
    // Hands every tracked activity to Apps.exitApp and lets it schedule delayed work through
    // postDelayed.
    Apps.exitApp(ActivityHelper.allActivity()) { delayMillis, task -> postDelayed(delayMillis, task) }
}

fun startGooglePlayStore(context: Context, versionInfo: VersionResponse) {
    navigateToMarket(context, versionInfo)
}
