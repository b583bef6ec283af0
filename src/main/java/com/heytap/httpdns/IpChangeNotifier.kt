package com.heytap.httpdns

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the app's listeners (its connection pool, for one) when the ips of a host or the white
 * list change, so connections to old ips can be dropped.
 */
object IpChangeNotifier {

    interface Listener {
        fun onIpListChange(host: String, ips: List<String>)

        fun onWhiteListChange(hosts: List<String>)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun notifyIPListChange(host: String, ips: List<String>) {
        listeners.forEach { it.onIpListChange(host, ips) }
    }

    fun notifyWhiteListChange(hosts: List<String>) {
        listeners.forEach { it.onWhiteListChange(hosts) }
    }
}
