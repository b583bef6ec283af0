package com.heytap.mall.util.device

import android.content.Context
import android.content.SharedPreferences
import com.heytap.mall.viewmodel.me.PageMeVModel.AccountInfoResult
import com.heytap.store.context.AppContext
import com.google.gson.Gson
import stdid.IdentifierProvider

/**
 * Keeps the device ids (udid, vaid, ouid) that AnalyticsHelper reads from the id SDK, so a later
 * call can reuse them (the vaid in particular stays the same once made).
 */
object DeviceIdHelper {
    private const val KEY_UDID = "udid"
    private const val KEY_VAID = "vaid"
    private const val KEY_OUID = "ouid"
    private const val KEY_ACCOUNT_INFO = "account_info"

    private val prefs: SharedPreferences
        get() = AppContext.me().getSharedPreferences("device_id", Context.MODE_PRIVATE)

    private fun get(key: String): String = prefs.getString(key, null) ?: ""

    private fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getSavedVaid(): String = get(KEY_VAID)

    fun saveUdid(udid: String) = save(KEY_UDID, udid)

    fun saveVaid(vaid: String) = save(KEY_VAID, vaid)

    fun saveOuid(ouid: String) = save(KEY_OUID, ouid)

    fun getOuid(): String = get(KEY_OUID)

    /** The vendor DUID, asked of the id provider each time (AnalyticsHelper saves none). */
    fun getDuid(): String = IdentifierProvider.getDUID(AppContext.me())

    /** The saved udid, which is the installation's GUID from the id SDK. */
    fun getGuid(): String = get(KEY_UDID)

    /** Keeps the Me page's last account data (orders, menu, trade-in, VIP) for its next start. */
    fun saveAccountInfo(info: AccountInfoResult) = save(KEY_ACCOUNT_INFO, Gson().toJson(info))

    fun getAccountInfo(): AccountInfoResult? =
        get(KEY_ACCOUNT_INFO).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AccountInfoResult::class.java) }
}
