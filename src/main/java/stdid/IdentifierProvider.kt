package stdid

import android.content.Context
import android.util.Log
import idtype.IdType
import java.util.UUID

/**
 * Device identifiers for statistics and account requests. The vendor identifier service (OUID, DUID,
 * OAID) is not present on this device, so [isSupported] is false and those ids are empty, which the
 * callers treat as "not available"; the GUID is made once per installation and kept.
 */
object IdentifierProvider {
    private const val PREFS = "stdid_identifier"
    private const val KEY_GUID = "guid"

    @Volatile
    private var appContext: Context? = null
    private var debug = false

    class Ids(val guid: String, val duid: String, val ouid: String)

    @JvmStatic
    fun init(context: Context?) {
        if (context != null) appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun isSupported(): Boolean = false

    @JvmStatic
    fun isSupported(context: Context?): Boolean {
        init(context)
        return isSupported()
    }

    @JvmStatic
    fun getGUID(context: Context?): String {
        init(context)
        val prefs = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return ""
        return prefs.getString(KEY_GUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_GUID, it).apply()
        }
    }

    @JvmStatic
    fun getDUID(context: Context?): String = vendorId(context, "DUID")

    @JvmStatic
    fun getStdDuid(context: Context?): String = vendorId(context, "DUID")

    @JvmStatic
    fun getOUID(context: Context?): String = vendorId(context, "OUID")

    @JvmStatic
    fun getOaid(context: Context?): String = vendorId(context, "OAID")

    @JvmStatic
    fun getIds(context: Context?, vararg types: IdType): Ids = Ids(
        if (IdType.GUID in types) getGUID(context) else "",
        if (IdType.DUID in types) getDUID(context) else "",
        if (IdType.OUID in types) getOUID(context) else ""
    )

    private fun vendorId(context: Context?, name: String): String {
        init(context)
        if (debug) Log.d("IdentifierProvider", "$name requested, vendor id service supported=${isSupported()}")
        return ""
    }
}
