/*
 * Exposes one app's balance-completeness storage to other processes through ContentProvider.call,
 * while the standard query, insert, update and delete entries do nothing. call reads appId from
 * the extras and sends the method name to a private handler. Each handler gets the DAO for that
 * appId from the subclass through getBalanceEventDao. Query handlers return rows as JSON strings
 * in a Bundle, and write handlers always return null.
 */
package com.oplus.nearx.track.internal.storage.db.app.balance.dao

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.oplus.nearx.track.internal.storage.BaseStorageProvider
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.utils.JsonUtils2
import util.getIntSafely
import util.getLongSafely
import util.getStringArrayListSafely

internal abstract class BaseBalanceEventProvider : BaseStorageProvider() {

    /**
     * 获取 appId 对应的平衡度数据 Dao
     */
    abstract fun getBalanceEventDao(appId: Long): BalanceEventDao

    /**
     * Every CRUD entry returns 0 or null without touching storage, so data moves only through
     * call.
     */
    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (extras == null) {
            return null
        }
        val appId = extras.getLongSafely("appId")
        // An appId of 0 counts as absent and ends the call with null before any DAO is looked up.
        if (appId == 0L) {
            return null
        }
        // Any exception from a handler or the DAO is caught here and turned into a null result,
        // and an unknown method name also gives null.
        return kotlin.runCatching {
            when (method) {
                "insertBalanceCreateCount" -> {
                    insertBalanceCreateCount(appId, extras)
                }
                "insertBalanceUploadCount" -> {
                    insertBalanceUploadCount(appId, extras)
                }
                "removeBalance" -> {
                    removeBalance(appId, extras)
                }
                "cleanOverdueBalance" -> {
                    cleanOverdueBalance(appId, extras)
                }
                "queryBalanceCompleteness" -> {
                    queryBalanceCompleteness(appId, extras)
                }
                "queryBalanceRCompleteness" -> {
                    // The short method name "queryBalanceRCompleteness" maps to the realtime
                    // query, and its result key keeps the same short form.
                    queryBalanceRealtimeCompleteness(appId, extras)
                }
                "queryBalanceHashCompleteness" -> {
                    queryBalanceHashCompleteness(appId, extras)
                }
                else -> {
                    null
                }
            }
        }.getOrNull()
    }

    /**
     * 清理过期完整性指标数据
     */
    private fun cleanOverdueBalance(appId: Long, extras: Bundle): Bundle? {
        // Only the appId decides what is cleaned, and no other extras are read here.
        getBalanceEventDao(appId).cleanOverdueBalance()
        return null
    }

    /**
     * 实时平衡度指标数据
     */
    private fun queryBalanceRealtimeCompleteness(appId: Long, extras: Bundle): Bundle? {
        val unUploadList = getBalanceEventDao(appId).queryBalanceRealtimeCompleteness()
        // A null list from the DAO gives a null Bundle, while an empty list still gives a Bundle
        // that holds an empty string list.
        return unUploadList?.let {
            val list = ArrayList<String>()
            unUploadList.forEach {
                list.add(JsonUtils2.toJsonObject(it).toString())
            }
            Bundle().apply {
                putStringArrayList("queryBalanceRCompletenessData", list)
            }
        }
    }

    /**
     * 哈希平衡度指标数据
     */
    private fun queryBalanceHashCompleteness(appId: Long, extras: Bundle): Bundle? {
        val unUploadList = getBalanceEventDao(appId).queryBalanceHashCompleteness()
        return unUploadList?.let {
            val list = ArrayList<String>()
            unUploadList.forEach {
                list.add(JsonUtils2.toJsonObject(it).toString())
            }
            Bundle().apply {
                putStringArrayList("queryBalanceHashCompletenessData", list)
            }
        }
    }

    /**
     * 平衡度指标数据
     */
    private fun queryBalanceCompleteness(appId: Long, extras: Bundle): Bundle? {
        val unUploadList = getBalanceEventDao(appId).queryBalanceCompleteness()
        // For example, two stored rows give a Bundle whose "queryBalanceCompletenessData" entry
        // holds two JSON object strings, one per row, in DAO order.
        return unUploadList?.let {
            val list = ArrayList<String>()
            unUploadList.forEach {
                list.add(JsonUtils2.toJsonObject(it).toString())
            }
            Bundle().apply {
                putStringArrayList("queryBalanceCompletenessData", list)
            }
        }
    }

    /**
     * 按照平衡度指标数据删除
     */
    private fun removeBalance(appId: Long, extras: Bundle): Bundle? {
        val balanceList = extras.getStringArrayListSafely("balanceList")
        // Without a "balanceList" entry no DAO call is made; with one, the DAO is called even if
        // every string failed to parse and the list is empty.
        if (balanceList != null) {
            val list = ArrayList<BalanceCompleteness>()
            balanceList.forEach {
                // Entries for which toBalanceCompleteness returns null are dropped, so they do not
                // stop the others from being removed.
                JsonUtils2.toBalanceCompleteness(it)?.let { item ->
                    list.add(item)
                }
            }
            getBalanceEventDao(appId).removeBalance(list)
        }
        return null
    }

    /**
     * 插入平衡度 日志生产数据
     */
    private fun insertBalanceCreateCount(appId: Long, extras: Bundle): Bundle? {
        // eventTime, num and uploadType go to the DAO as read, and their values are not checked.
        val eventTime = extras.getLongSafely("eventTime")
        val num = extras.getLongSafely("num")
        val uploadType = extras.getIntSafely("uploadType")
        getBalanceEventDao(appId).insertBalanceCreateCount(eventTime, num, uploadType)
        return null
    }

    /**
     * 插入平衡度 日志上传成功数据
     */
    private fun insertBalanceUploadCount(appId: Long, extras: Bundle): Bundle? {
        val eventTime = extras.getLongSafely("eventTime")
        val num = extras.getLongSafely("num")
        val uploadType = extras.getIntSafely("uploadType")
        getBalanceEventDao(appId).insertBalanceUploadCount(eventTime, num, uploadType)
        return null
    }
}
