package weight

import android.content.Context
import android.net.ConnectivityManager

/** What the network SDK needs to know about the device: whether it has a network connection now. */
open class DeviceInfo2(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnectNet(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
