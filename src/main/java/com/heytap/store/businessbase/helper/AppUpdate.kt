package com.heytap.store.businessbase.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.store.base.core.bean.VersionResponse

/**
 * Opens the app's page in the market app, or appUrl when no market app can, and passes the link
 * it opened to onOpened; nothing is passed when neither can be opened.
 */
fun startAppUpdate(context: Context, versionInfo: VersionResponse, onOpened: (String) -> Unit) {
    val marketUri = "market://details?id=" + versionInfo.packageName
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))
        onOpened(marketUri)
    } catch (e: ActivityNotFoundException) {
        val appUrl = versionInfo.appUrl ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
            onOpened(appUrl)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
