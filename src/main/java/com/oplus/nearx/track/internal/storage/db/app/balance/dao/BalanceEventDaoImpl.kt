package com.oplus.nearx.track.internal.storage.db.app.balance.dao

import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.annotation.DbTable
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness
import query.QueryParam

/** Balance counts kept in the app's tracker database, one row per count; rows older than 7 days are dropped. */
open class BalanceEventDaoImpl(private val appId: Long, private val database: TapDatabase) : BalanceEventDao {

    private fun row(uploadType: Int, eventTime: Long, create: Long, upload: Long): BalanceCompleteness = when (uploadType) {
        UploadType.REALTIME.value() -> BalanceRealtimeCompleteness(0L, eventTime, create, upload)
        UploadType.HASH.value() -> BalanceHashCompleteness(0L, eventTime, create, upload)
        else -> BalanceCompleteness(0L, eventTime, create, upload)
    }

    override fun insertBalanceCreateCount(eventTime: Long, num: Long, uploadType: Int) {
        database.insert(listOf(row(uploadType, eventTime, num, 0L)), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
    }

    override fun insertBalanceUploadCount(eventTime: Long, num: Long, uploadType: Int) {
        database.insert(listOf(row(uploadType, eventTime, 0L, num)), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
    }

    override fun queryBalanceCompleteness(): List<BalanceCompleteness>? =
        database.query(QueryParam(orderBy = "event_time ASC"), BalanceCompleteness::class.java)

    override fun queryBalanceRealtimeCompleteness(): List<BalanceRealtimeCompleteness>? =
        database.query(QueryParam(orderBy = "event_time ASC"), BalanceRealtimeCompleteness::class.java)

    override fun queryBalanceHashCompleteness(): List<BalanceHashCompleteness>? =
        database.query(QueryParam(orderBy = "event_time ASC"), BalanceHashCompleteness::class.java)

    private fun tableOf(type: Class<*>): String = type.getAnnotation(DbTable::class.java)!!.tableName

    /** Deletes the given rows, each from its own table. */
    override fun removeBalance(list: List<BalanceCompleteness>) {
        val db = database.getOpenHelper().writableDatabase
        list.forEach { db.delete(tableOf(it.javaClass), "_id = ?", arrayOf<Any?>(it._id)) }
    }

    override fun cleanOverdueBalance() {
        val db = database.getOpenHelper().writableDatabase
        val oldest = System.currentTimeMillis() - OVERDUE_MILLIS
        listOf(BalanceCompleteness::class.java, BalanceRealtimeCompleteness::class.java, BalanceHashCompleteness::class.java)
            .forEach { db.delete(tableOf(it), "event_time < ?", arrayOf<Any?>(oldest)) }
    }

    private companion object {
        const val OVERDUE_MILLIS = 7 * 24 * 60 * 60 * 1000L
    }
}
