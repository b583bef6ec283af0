/*
 * Tracks internet connectivity through ConnectivityManager callbacks and passes changes to a
 * listener. The callback is registered during construction, so events can arrive right away, and
 * shutdown unregisters it. On each available or lost event, all networks are checked again to
 * decide whether any of them still has internet.
 */
package network.monitor

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class NetworkCallbackMonitor(
  private val connectivityManager: ConnectivityManager,
  private val listener: NetworkMonitor.ConnectivityListener,
) : NetworkMonitor {

  private val callback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      notifyConnectivity(network, true)
    }

    override fun onLost(network: Network) {
      notifyConnectivity(network, false)
    }
  }

  init {
    connectivityManager.registerNetworkCallback(
      NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build(),
      callback,
    )
  }

  /**
   * A network with no reported capabilities, such as one that is already gone, counts as having no
   * internet.
   */
  private fun Network.hasInternetCapability(): Boolean {
    val capabilities = connectivityManager.getNetworkCapabilities(this)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
  }

  private fun notifyConnectivity(
    triggeredNetwork: Network,
    isTriggeredNetworkOnline: Boolean,
  ) {
    // Example: if Wi-Fi is lost while cellular still has internet, the result is true. The
    // triggered network uses the callback's flag instead of a capability query, so a lost network
    // counts as offline.
    val connected = connectivityManager.allNetworks.any { network ->
      val online = if (network == triggeredNetwork) {
        isTriggeredNetworkOnline
      } else {
        network.hasInternetCapability()
      }
      online
    }
    listener.onConnectivityChange(connected)
  }

  /**
   * Unlike the callback path, this polls the capabilities of every network directly.
   */
  override fun isOnline(): Boolean {
    return connectivityManager.allNetworks.any {
      it.hasInternetCapability()
    }
  }

  override fun shutdown() {
    connectivityManager.unregisterNetworkCallback(callback)
  }
}
