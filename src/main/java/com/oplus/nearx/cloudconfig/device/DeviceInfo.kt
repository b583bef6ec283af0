package com.oplus.nearx.cloudconfig.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Facts about the device the cloud config SDK needs at run time. */
object DeviceInfo {
    /** "WIFI", "MOBILE", "ETHERNET" or "UNKNOWN" (no network, or it can't be told). */
    fun networkType(context: Context): String = try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        when {
            caps == null -> "UNKNOWN"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "UNKNOWN"
        }
    } catch (e: Exception) {
        "UNKNOWN"
    }

    /** The same under its short name. */
    object Z {
        fun getNetworkType(context: Context?): String = context?.let { networkType(it) } ?: "UNKNOWN"
    }
}
