/*
 * Keeps tracking events and account statistics in a database named after the given id, and runs
 * every public operation as a task on the instance's own TaskQueue. Results go back through
 * callbacks rather than return values, and each task calls complete() once its work and callback
 * are done. For the two expiry operations and the account takeout, that happens only inside the
 * NtpHelper callback, after the current time has arrived. Multi-row writes run inside
 * doTransaction. Most operations catch failures and report a count of 0 instead of throwing.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import com.heytap.baselib.database.DatabaseConfig
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.TransactionCallback
import query.QueryParam
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.operation.DataDbIo
import kotlin.jvm.internal.Ref

internal class TrackDataDbMainIO(dbId: Long) : DataDbIo {
    /**
     * Every public operation wraps its work in a Task on this queue, and each Task body ends with
     * complete().
     */
    private val executor: TaskQueue = TaskQueue()
    private val database: TapDatabase

    override fun insertOrUpdateAccount(trackAccountData: TrackAccountData) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                // Identifies one account row by its time window plus failure reason. Single quotes
                // are doubled so the reason stays inside the SQL literal. A null reason becomes
                // the text null in the template, so it matches the stored string 'null'.
                val whereClause =
                    "startTime=${trackAccountData.startTime} AND endTime=${trackAccountData.endTime}" +
                            " AND failRequestReason='${trackAccountData.failRequestReason?.replace("'", "''")}'"
                val queryAccounts: List<TrackAccountData>? =
                    database.query(QueryParam(selection = whereClause), TrackAccountData::class.java)
                // With no matching row the bean is inserted. Otherwise the counters are merged by
                // summing, for example a stored postCount of 3 plus an incoming 2 is written as 5.
                // Only the first match supplies the base values.
                if (queryAccounts.isNullOrEmpty()) {
                    database.insert(listOf(trackAccountData), TYPE_INSERT_IGNORE_ON_CONFLICT)
                } else {
                    val values = ContentValues().apply {
                        put("postCount", queryAccounts[0].postCount + trackAccountData.postCount)
                        put(
                            "successRequestCount",
                            queryAccounts[0].successRequestCount + trackAccountData.successRequestCount
                        )
                        put(
                            "failRequestCount",
                            queryAccounts[0].failRequestCount + trackAccountData.failRequestCount
                        )
                    }
                    // The same where clause is reused, so every matching row receives the sums
                    // computed from the first one.
                    database.update(values, whereClause, TrackAccountData::class.java)
                }
                this.complete()
            }
        })
    }

    override fun insertTrackMetaBeanList(beanList: List<TrackDataBean>, callback: ((Int) -> Unit)?) {
        executor.execute(InsertBeanListTask(beanList, callback))
    }

    private inner class InsertBeanListTask(
        val beanList: List<TrackDataBean>,
        val callback: ((Int) -> Unit)?
    ) : TaskQueue.Task() {
        /**
         * The callback gets beanList.size only if the transaction returned without throwing. Any
         * Throwable is swallowed and reported as 0.
         */
        override fun run() {
            var result = 0
            try {
                database.doTransaction(InsertGroupedTransaction())
                result = beanList.size
            } catch (e: Throwable) {
            }
            callback?.invoke(result)
            complete()
        }

        inner class InsertGroupedTransaction : TransactionCallback {
            override fun onTransaction(db: ITapDatabase): Boolean {
                // Each insert call receives beans of a single runtime class. Rows ignored on
                // conflict still count toward the reported size.
                groupByClass(beanList).values.forEach { list ->
                    db.insert(list, TYPE_INSERT_IGNORE_ON_CONFLICT)
                }
                return true
            }

        }

    }

    override fun <T : TrackDataBean?> queryTrackMetaBeanList(
        fromId: Long,
        limit: Int,
        clazz: Class<T>,
        callBack: (List<T>?) -> Unit
    ) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                // The query runs inside the task, and the callback receives the library's result,
                // which may be null.
                callBack(queryBeansFromId(fromId, limit, clazz))
                this.complete()
            }
        })
    }

    override fun removeTrackMetaBeanList(
        beanList: List<TrackDataBean?>,
        callback: ((Int) -> Unit)?
    ) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                var result = 0
                try {
                    database.doTransaction(object : TransactionCallback {
                        override fun onTransaction(db: ITapDatabase): Boolean {
                            // Each bean is deleted by sequenceId from the table of its own class.
                            // A null element throws inside the transaction, and the callback then
                            // gets 0.
                            beanList.forEach {
                                db.delete(
                                    "sequenceId='${it!!.sequenceId}'",
                                    it.javaClass
                                )
                            }
                            return true
                        }
                    })
                    result = beanList.size
                } catch (e: Throwable) {
                }
                callback?.invoke(result)
                this.complete()
            }
        })
    }

    override fun clearOverdueData(retention: Long, callback: ((Int) -> Unit)?) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                // complete() is deferred into the time callback, so this task ends only after the
                // delete has run and the count has been delivered.
                NtpHelper.getTime { now ->
                    val count = deleteExpiredCoreData(retention, now)
                    callback?.invoke(count)
                    this.complete()
                }
            }
        })
    }

    override fun clearOverdueNotCoreData(retention: Long, callback: ((Int) -> Unit)?) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                NtpHelper.getTime { now ->
                    val count = deleteExpiredNotCoreData(retention, now)
                    callback?.invoke(count)
                    this.complete()
                }
            }
        })
    }

    override fun takeoutAccountToUpload(limit: Int, callBack: (List<TrackAccountData>?) -> Unit) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                // Accounts passed to callBack have already been deleted by queryAccountsForUpload,
                // so this call takes them out of storage.
                NtpHelper.getTime { now ->
                    callBack(queryAccountsForUpload(limit, now))
                    this.complete()
                }
            }
        })
    }

    override fun updateUploadtryCount(beanList: List<TrackDataBean?>, callback: ((Int) -> Unit)?) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                var result = 0
                try {
                    database.doTransaction(object : TransactionCallback {
                        override fun onTransaction(db: ITapDatabase): Boolean {
                            val values = ContentValues()
                            beanList.forEach {
                                values.clear()
                                // The increment is made on the caller's bean object itself, before
                                // the row is updated.
                                it!!.uploadTryCount++
                                values.put("uploadTryCount", it.uploadTryCount)
                                db.update(values, "sequenceId='${it.sequenceId}'", it.javaClass)
                            }
                            return true
                        }
                    })
                    result = beanList.size
                } catch (e: Throwable) {
                }
                callback?.invoke(result)
                this.complete()
            }
        })
    }


    /**
     * Sums the deletions from the three core tables into ref. For example, now 10000 and retention
     * 3000 remove rows with eventTime below 7000.
     */
    private class ClearOverdueCoreTransaction(
        private val ref: Ref.IntRef,
        private val now: Long,
        private val retention: Long
    ) : TransactionCallback {
        override fun onTransaction(db: ITapDatabase): Boolean {
            listOf(
                TrackRealTimeBean::class.java,
                TrackCoreAllNetBean::class.java,
                TrackCoreWifiBean::class.java
            ).forEach {
                ref.element +=
                    db.delete("eventTime<${now - retention}", it)
            }

            return true
        }
    }

    private class ClearOverdueNotCoreTransaction(
        private val ref: Ref.IntRef,
        private val now: Long,
        private val retention: Long
    ) : TransactionCallback {
        override fun onTransaction(db: ITapDatabase): Boolean {
            // This assigns rather than adds, because only the not-core table is cleared.
            ref.element =
                db.delete("eventTime<${now - retention}", TrackNotCoreBean::class.java)
            return true
        }
    }

    /**
     * Matches on startTime and endTime only, so rows sharing a window are removed whatever their
     * failRequestReason.
     */
    private class DeleteAccountTransaction(val accounts: List<TrackAccountData>) : TransactionCallback {
        override fun onTransaction(db: ITapDatabase): Boolean {
            accounts.forEach {
                db.delete(
                    "startTime=${it.startTime} AND endTime=${it.endTime}",
                    it.javaClass
                )
            }
            return true
        }
    }


    override fun close() {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                database.close()
                this.complete()
            }
        })
    }


    fun deleteExpiredNotCoreData(retention: Long, now: Long): Int {
        // The IntRef lets the transaction callback hand back its count. If doTransaction throws,
        // the value accumulated before the failure is returned, which is 0 when nothing was
        // counted.
        val ref = Ref.IntRef().apply { element = 0 }
        try {
            database.doTransaction(
                ClearOverdueNotCoreTransaction(
                    ref,
                    now,
                    retention
                )
            )
        } catch (e: Throwable) {
        }

        return ref.element
    }

    fun deleteExpiredCoreData(retention: Long, now: Long): Int {
        val ref = Ref.IntRef().apply { element = 0 }
        try {
            database.doTransaction(
                ClearOverdueCoreTransaction(
                    ref,
                    now,
                    retention
                )
            )
        } catch (e: Throwable) {
        }

        return ref.element
    }

    /**
     * A linked map keeps classes in first-seen order. For example, [A1, B1, A2] becomes {A: [A1,
     * A2], B: [B1]}.
     */
    private fun groupByClass(list: List<TrackDataBean>): Map<out Class<out TrackDataBean>, List<TrackDataBean>> {
        val map = linkedMapOf<Class<out TrackDataBean>, MutableList<TrackDataBean>>()
        list.forEach {
            val clazz: Class<out TrackDataBean> = it.javaClass
            if (map.containsKey(clazz)) {
                map[clazz]?.add(it)
            } else {
                map[clazz] = mutableListOf<TrackDataBean>().apply {
                    add(it)
                }
            }
        }
        return map
    }

    fun <T : TrackDataBean?> queryBeansFromId(
        fromId: Long,
        limit: Int,
        clazz: Class<T>
    ): List<T>? {
        // fromId is inclusive. Rows come in ascending _id order, capped at limit, which QueryParam
        // takes as a string.
        return database.query(
            QueryParam(
                selection = "_id >= $fromId",
                orderBy = "_id ASC",
                limit = limit.toString()
            ), clazz
        )
    }

    fun queryAccountsForUpload(
        limit: Int,
        nowTime: Long
    ): List<TrackAccountData>? {
        // Only windows whose endTime has passed nowTime are selected, oldest first.
        val accounts = database.query(QueryParam(selection = "endTime <= $nowTime",
            orderBy = "endTime ASC",
            limit = limit.toString()), TrackAccountData::class.java)

        // A null query result skips the delete. A non-null list has all its rows deleted before it
        // is returned.
        accounts?.let {
            database.doTransaction(
                DeleteAccountTransaction(
                    it
                )
            )
        }
        return accounts
    }


    init {
        // Every instance opens its own database at schema version 2, with the five bean classes
        // registered as its tables.
        database =
            TapDatabase(
                AppContextHolder.context, DatabaseConfig(
                    "track_db_$dbId",
                    2,
                    arrayOf(TrackRealTimeBean::class.java,
                    TrackCoreAllNetBean::class.java,
                    TrackCoreWifiBean::class.java,
                    TrackNotCoreBean::class.java,
                    TrackAccountData::class.java)
                )
            )
        // Write-ahead logging is switched off on the open helper right after construction.
        database.getOpenHelper().setWriteAheadLoggingEnabled(false)

    }
}
