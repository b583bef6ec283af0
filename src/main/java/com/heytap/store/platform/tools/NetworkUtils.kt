package com.heytap.store.platform.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the app can talk to its servers now: a network is connected. */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = cm.activeNetwork
        if (network != null) {
            val caps = cm.getNetworkCapabilities(network)
            if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Reports go out only while a network is there. */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun launchReady(context: Context?): Boolean = isNetworkAvailable(context)
}
