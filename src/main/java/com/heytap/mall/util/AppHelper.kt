/*
 * Opens the app's store page for an update, or its web link when no store app answers, and exits
 * by closing all activities.
 */
package com.heytap.mall.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.mall.http.response.account.VersionResponse
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.base.core.util.Apps
import io.galvafen.utils.runDelayed

fun openMarket(context: Context, versionInfo: VersionResponse) {
    navigateToMarket(context, versionInfo)
}

fun exitApp() {
    // Apps.exitApp gets all tracked activities and a runner that schedules its delayed steps
    // through runDelayed.
    Apps.exitApp(ActivityHelper.allActivity()) { delay, function ->
        runDelayed(delay, function)
    }
}

fun navigateToMarket(context: Context, versionInfo: VersionResponse) {
    try {
        // A market URI with the package name opens whichever store app handles it; if none does,
        // appUrl is tried instead, and a null appUrl opens nothing.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=".plus(versionInfo.packageName))
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        try {
            versionInfo.appUrl?.let {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it))
                )
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AppLogger.e("navigateToMarket: no market app installed", e)
        }
    }
}
