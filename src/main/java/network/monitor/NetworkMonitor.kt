package network.monitor

/** Watches whether the device is online. */
internal interface NetworkMonitor {

    fun isOnline(): Boolean

    /** Stops watching. */
    fun shutdown()

    /** Told when the device goes online or offline. */
    fun interface ConnectivityListener {
        fun onConnectivityChange(isOnline: Boolean)
    }
}
