package com.oplus.nearx.track.internal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CopyOnWriteArrayList

/** Tells the registered listeners each time the device gets a network connection. */
object NetworkUtil {

    interface NetConnectListener {
        fun onNetConnectSuccess()
    }

    private val listeners = CopyOnWriteArrayList<NetConnectListener>()
    @Volatile
    private var watching = false

    fun register(context: Context, listener: NetConnectListener) {
        listeners.addIfAbsent(listener)
        if (watching) return
        synchronized(this) {
            if (watching) return
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            runCatching {
                cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        listeners.forEach { runCatching { it.onNetConnectSuccess() } }
                    }
                })
                watching = true
            }
        }
    }
}
