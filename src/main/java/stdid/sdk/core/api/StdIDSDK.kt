package stdid.sdk.core.api

import android.content.Context
import stdid.IdentifierProvider

/**
 * The id SDK's entry points, answered by [IdentifierProvider]: the vendor id service is not on
 * this device, so the vendor ids come back empty and the remote service is not registered.
 */
object StdIDSDK {
    @JvmStatic
    fun initRuningSetting(context: Context) = IdentifierProvider.init(context)

    @JvmStatic
    fun getAppId(context: Context): String = IdentifierProvider.getGUID(context)

    @JvmStatic
    fun getAndroidId(context: Context): String = IdentifierProvider.getOaid(context)

    @JvmStatic
    fun isRemoteCDOServiceRegister(context: Context): Boolean = IdentifierProvider.isSupported(context)

    @JvmStatic
    fun getOUID(context: Context): String = IdentifierProvider.getOUID(context)

    @JvmStatic
    fun getCloudFloatId(context: Context): String = IdentifierProvider.getDUID(context)
}
