package com.oplus.nearx.net

/** Tells the cloud config SDK whether it may use the network now. */
interface NetworkCallback {
    fun isNetworkAvailable(): Boolean

    companion object {
        /** Used when the host app gives none: the network is taken as available. */
        val default: NetworkCallback = object : NetworkCallback {
            override fun isNetworkAvailable(): Boolean = true
        }
    }
}
