package com.heytap.nearx.track.internal.utils

import android.content.Context
import android.net.ConnectivityManager

/** The network access an event is recorded and uploaded on. */
internal object AccessHelper {

    /** "WIFI", "MOBILE", "NONE" (no connection) or "UNKNOWN" (no network facts). */
    @Suppress("DEPRECATION")
    fun getAccess(context: Context): String = try {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        when {
            info == null || !info.isConnected -> "NONE"
            info.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            info.type == ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            else -> "UNKNOWN"
        }
    } catch (e: Exception) {
        "UNKNOWN"
    }

    /** Whether data that may wait (not core) can go now: only over an unmetered network. */
    fun isAllowed(context: Context): Boolean = try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.activeNetwork != null && !cm.isActiveNetworkMetered
    } catch (e: Exception) {
        false
    }
}
