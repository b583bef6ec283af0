package com.oplus.nearx.track.internal.storage.db.app.balance.dao

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.JsonUtils2

/** The balance counts kept by the process that owns the database, reached through its content provider. */
abstract class BalanceEventDaoProvider(private val appId: Long, private val context: Context) : BalanceEventDao {

    abstract fun getAuthorityUrl(): Uri

    private fun call(method: String, fill: Bundle.() -> Unit = {}): Bundle? = try {
        context.contentResolver.call(getAuthorityUrl(), method, null, Bundle().apply {
            putLong("appId", appId)
            fill()
        })
    } catch (ex: Throwable) {
        TrackLogUtil.logger().warn(TAG, "$method: error=$ex")
        null
    }

    private fun count(method: String, eventTime: Long, num: Long, uploadType: Int) {
        call(method) {
            putLong("eventTime", eventTime)
            putLong("num", num)
            putInt("uploadType", uploadType)
        }
    }

    override fun insertBalanceCreateCount(eventTime: Long, num: Long, uploadType: Int) =
        count("insertBalanceCreateCount", eventTime, num, uploadType)

    override fun insertBalanceUploadCount(eventTime: Long, num: Long, uploadType: Int) =
        count("insertBalanceUploadCount", eventTime, num, uploadType)

    private fun <T : BalanceCompleteness> query(method: String, key: String, type: Class<T>): List<T>? =
        call(method)?.getStringArrayList(key)?.mapNotNull { JsonUtils2.toBalanceCompleteness(it) }
            ?.filterIsInstance(type)

    override fun queryBalanceCompleteness(): List<BalanceCompleteness>? =
        query("queryBalanceCompleteness", "queryBalanceCompletenessData", BalanceCompleteness::class.java)

    override fun queryBalanceRealtimeCompleteness(): List<BalanceRealtimeCompleteness>? =
        query("queryBalanceRCompleteness", "queryBalanceRCompletenessData", BalanceRealtimeCompleteness::class.java)

    override fun queryBalanceHashCompleteness(): List<BalanceHashCompleteness>? =
        query("queryBalanceHashCompleteness", "queryBalanceHashCompletenessData", BalanceHashCompleteness::class.java)

    override fun removeBalance(list: List<BalanceCompleteness>) {
        call("removeBalance") {
            putStringArrayList("balanceList", ArrayList(list.map { JsonUtils2.toJsonObject(it).toString() }))
        }
    }

    override fun cleanOverdueBalance() {
        call("cleanOverdueBalance")
    }

    private companion object {
        const val TAG = "BalanceEventDaoProvider"
    }
}
