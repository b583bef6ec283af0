package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.storage.db.operation.DataDbIo
import com.heytap.nearx.track.internal.utils.ConfigCodec
import com.heytap.nearx.track.internal.utils.UriEncoder
import com.heytap.nearx.track.utils.ext.getWorkHandler

/**
 * A module's event store as seen from a process other than the main one: writes go to the main
 * process's DataProvider as update() calls on "<provider>/<moduleId>/<method>" with a callback id,
 * and the count it answers comes back as a change notification on
 * "<provider>/<moduleId>/<method>/<callbackId>/Int/<count>"; reads are provider queries.
 */
internal class TrackDataDbProcessIOProxy(private val moduleId: Long) : DataDbIo {
    private val contentResolver = AppContextHolder.context.contentResolver
    private val callbacks = CallbackInvokeManager()
    private val queries = TaskQueue()

    private val observer = object : ContentObserver(getWorkHandler()) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val segments = uri?.pathSegments ?: return
            if (segments.size < 5 || segments[0] != moduleId.toString()) return
            val id = segments[2].toIntOrNull() ?: return
            val count = UriEncoder.decode(segments[4]).toIntOrNull() ?: 0
            callbacks.getQueryCallback(id)?.invoke(count)
        }
    }

    init {
        contentResolver.registerContentObserver(Uri.parse(TrackProviderKey.DataProviderURI), true, observer)
    }

    private fun send(method: String, values: ContentValues, callback: ((Int) -> Unit)?) {
        values.put("callbackID", callbacks.addQueryCallback(callback))
        val uri = "${TrackProviderKey.DataProviderURI}/$moduleId/$method"
        try {
            contentResolver.update(Uri.parse(uri), values, null, null)
        } catch (e: Exception) {
            TrackLog.log("invokeDataProvider $uri failed: $e", "ProcessData")
        }
    }

    private fun beansToValues(beanList: List<TrackDataBean?>): ContentValues {
        val beans = beanList.filterNotNull()
        return ContentValues().apply {
            put("size", beans.size.toString())
            beans.forEachIndexed { i, bean -> put(i.toString(), ConfigCodec.encodeBean(bean)) }
        }
    }

    /** Runs a provider query off the caller's thread and hands the rows it read to [read]. */
    private fun <R> query(path: String, read: (Cursor) -> R, callBack: (R?) -> Unit) {
        queries.execute(object : TaskQueue.Task() {
            override fun run() {
                val result = try {
                    contentResolver.query(Uri.parse("${TrackProviderKey.DataProviderURI}/$path"), null, null, null, null)
                        ?.use(read)
                } catch (e: Exception) {
                    TrackLog.log("queryDataProvider $path failed: $e", "ProcessData")
                    null
                }
                callBack(result)
                complete()
            }
        })
    }

    override fun insertTrackMetaBeanList(beanList: List<TrackDataBean>, callback: ((Int) -> Unit)?) {
        send("insertTrackMetaBeanList", beansToValues(beanList), callback)
    }

    override fun takeoutAccountToUpload(limit: Int, callBack: (List<TrackAccountData>?) -> Unit) {
        NtpHelper.getTime { now ->
            query("takeoutAccountToUpload/$moduleId/$now/$limit", { cursor ->
                val list = ArrayList<TrackAccountData>()
                while (cursor.moveToNext()) {
                    list.add(
                        TrackAccountData(
                            cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3),
                            cursor.getLong(4), cursor.getLong(5), cursor.getString(6) ?: ""
                        )
                    )
                }
                list
            }, callBack)
        }
    }

    override fun <T : TrackDataBean?> queryTrackMetaBeanList(
        fromId: Long,
        limit: Int,
        clazz: Class<T>,
        callBack: (List<T>?) -> Unit
    ) {
        query("queryTrackMetaBeanList/$moduleId/$fromId/$limit/${clazz.name}", { cursor ->
            val list = ArrayList<T>()
            while (cursor.moveToNext()) {
                val bean = clazz.newInstance() as TrackDataBean
                bean._id = cursor.getLong(0)
                bean.eventType = cursor.getString(1) ?: ""
                bean.eventId = cursor.getString(2) ?: ""
                bean.eventTime = cursor.getLong(3)
                bean.eventCount = cursor.getLong(4)
                bean.appVersion = cursor.getString(5) ?: ""
                bean.access = cursor.getString(6) ?: ""
                bean.sequenceId = cursor.getString(7) ?: ""
                bean.uploadTryCount = cursor.getLong(8)
                bean.sessionId = cursor.getString(9) ?: ""
                bean.eventInfo = cursor.getString(10) ?: ""
                bean.eventExtField = cursor.getString(11) ?: ""
                list.add(clazz.cast(bean) as T)
            }
            list
        }, callBack)
    }

    override fun removeTrackMetaBeanList(beanList: List<TrackDataBean?>, callback: ((Int) -> Unit)?) {
        send("removeTrackMetaBeanList", beansToValues(beanList), callback)
    }

    override fun clearOverdueData(retention: Long, callback: ((Int) -> Unit)?) {
        clearOverdue("clearOverdueData", retention, callback)
    }

    override fun clearOverdueNotCoreData(retention: Long, callback: ((Int) -> Unit)?) {
        clearOverdue("clearOverdueNotCoreData", retention, callback)
    }

    private fun clearOverdue(method: String, retention: Long, callback: ((Int) -> Unit)?) {
        NtpHelper.getTime { now ->
            send(method, ContentValues().apply {
                put("overdueTime", retention)
                put("ntpTime", now)
            }, callback)
        }
    }

    override fun updateUploadtryCount(beanList: List<TrackDataBean?>, callback: ((Int) -> Unit)?) {
        send("updateUploadtryCount", beansToValues(beanList), callback)
    }

    override fun insertOrUpdateAccount(trackAccountData: TrackAccountData) {
        send("insertOrUpdateAccount", ConfigCodec.accountToValues(trackAccountData), null)
    }

    override fun close() {
        send("close", ContentValues(), null)
        contentResolver.unregisterContentObserver(observer)
    }
}
