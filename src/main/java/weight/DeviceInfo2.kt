package weight

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.heytap.common.manager.ManagerKeys

/**
 * What the network SDK needs to know about the device: whether it has a network connection now,
 * its carrier, model and brand, and the device id ([heyTapId]) the app gives.
 */
open class DeviceInfo2(private val context: Context, private val heyTapId: String = "") {

    /** The mobile network's operator name, or the default carrier when the device reports none. */
    val carrierName: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName?.takeIf { it.isNotBlank() } ?: ManagerKeys.DEFAULT_CARRIER_NAME

    fun deviceId(): String = heyTapId

    fun model(): String = Build.MODEL.orEmpty()

    fun brand(): String = Build.BRAND.orEmpty()

    /** The kind of the active network ("WIFI", "MOBILE" ...), empty when offline. */
    @Suppress("DEPRECATION")
    fun networkInfo(): String =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.typeName.orEmpty()

    /** The device group sent with DNS requests; the app gives none, so it is empty. */
    fun adg(): String = ""

    @Suppress("DEPRECATION")
    fun isConnectNet(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
