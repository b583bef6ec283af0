/*
 * Runs track-database requests from another process against each module's database. query builds
 * cursors over a filled CursorWindow. update reads a method name from the URI path and sends the
 * request to a handler. Every handler finds its database with getMainIO, which turns the module ID
 * into a Long. Remove, try-count and close handlers run on the shared TaskQueue; the others run on
 * the calling thread. Results return only through notifyChange URIs that echo the caller's
 * callbackID, because update itself returns 0 on every path.
 */
package com.heytap.nearx.track.internal.storage.db

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.CursorWindow
import android.net.Uri
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.utils.ext.printLog
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.ConfigCodec
import com.heytap.nearx.track.internal.utils.UriEncoder

/**
 * Runs track database operations for other processes through query/update
 * and reports results back with content URI change notifications.
 */
class DataProvider : ContentProvider() {


    /**
     * Shared by the remove, try-count and close handlers. Each queued task ends its run() by
     * calling complete().
     */
    private val executor = TaskQueue()


    /**
     * Does no setup here; update sets NearxTrackHelper.application later if it is still unset.
     */
    override fun onCreate(): Boolean = true

    /**
     * Inserts are not supported; writes arrive through update method names instead.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * The first path segment selects the cursor builder; any other value returns null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        "DataProvider  query   Uri is $uri".printLog("ProcessData")
        var cursor: Cursor? = null
        val path = uri.pathSegments
        when (path[0]) {
            "takeoutAccountToUpload" -> cursor = takeoutAccountCursor(path)
            "queryTrackMetaBeanList" -> cursor = queryTrackMetaBeanCursor(path)


        }
        return cursor
    }


    /**
     * Reports zero rows; deletes are done through update's remove and clear methods.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * Runs synchronously. getAsLong gives null when a key is missing or can't be converted, and
     * that null is passed on to deleteExpiredCoreData.
     */
    private fun clearOverdueData(moduleID: String, values: ContentValues) {
        val mainIO = getMainIO(moduleID)
        val overdueTime = values.getAsLong("overdueTime")
        val ntpTime = values.getAsLong("ntpTime")

        val result = mainIO.deleteExpiredCoreData(overdueTime, ntpTime)
        notifyChange(moduleID, values, RETURN_TYPE_INT, result, "clearOverdueData")

    }


    /**
     * No MIME types are given for these URIs.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * The path is moduleID / methodName. Both segments are read before values is checked.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        "DataProvider  update   Uri is $uri and value is $values ".printLog("ProcessData")
        val segments = uri.pathSegments
        val moduleID = segments[0]
        val methodName = segments[1]
        // A null values ends the call before any dispatch, even for "close", which does not read
        // values.
        if (values == null) {
            return 0
        }
        // Gives NearxTrackHelper an application taken from this provider's context before any
        // handler runs. The cast assumes applicationContext is an Application.
        if (!NearxTrackHelper.initialized) {
            context?.let {
                NearxTrackHelper.application = it.applicationContext as Application
            }
        }
        when (methodName) {
            "insertTrackMetaBeanList" -> handleInsertTrackMetaBeanList(moduleID, values)

            "removeTrackMetaBeanList" -> handleRemoveTrackMetaBeanList(moduleID, values)

            "updateUploadtryCount" -> handleUpdateUploadTryCount(moduleID, values)

            "close" -> closeDb(moduleID)

            "insertOrUpdateAccount" -> handleInsertOrUpdateAccount(moduleID, values)

            "startUpload" -> {
                // startUpload is dropped unless tracking is initialized. Every other method runs
                // either way.
                if (NearxTrackHelper.initialized) {
                    handleStartUpload(moduleID, values)
                }
            }
            "clearOverdueData" -> clearOverdueData(moduleID, values)

            "clearOverdueNotCoreData" -> handleClearOverdueNotCoreData(moduleID, values)

        }
        // Returns 0 for every method, including unknown ones.
        return 0
    }

    /**
     * Wire format: "size" holds the count as a string, and entries keyed "0" to size-1 hold
     * encoded beans. For example, size "2" reads keys "0" and "1". Entries that decode to null are
     * skipped, so the list can be shorter than size. This handler runs on the calling thread, not
     * on the queue.
     */
    private fun handleInsertTrackMetaBeanList(moduleID: String, values: ContentValues) {
        val size = values.getAsString("size").toInt()

        val beanList = ArrayList<TrackDataBean>()
        for (i in 0 until size) {
            val bean = ConfigCodec.codec(values.getAsString(i.toString())) as TrackDataBean?
            bean?.let {
                beanList.add(it)
            }
        }
        // The insert result reaches the caller only through this callback's notifyChange.
        getMainIO(moduleID).insertTrackMetaBeanList(beanList) { result: Int ->
            notifyChange(moduleID, values, RETURN_TYPE_INT, result, "insertTrackMetaBeanList")

        }
    }

    /**
     * Decodes the same way as the insert handler, but the whole job runs inside a queued task.
     */
    private fun handleRemoveTrackMetaBeanList(moduleID: String, values: ContentValues) {

        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                val size = values.getAsString("size").toInt()

                val beanList = ArrayList<TrackDataBean>()
                for (i in 0 until size) {
                    val bean = ConfigCodec.codec(values.getAsString(i.toString())) as TrackDataBean?
                    bean?.let {
                        beanList.add(it)
                    }
                }
                getMainIO(moduleID).removeTrackMetaBeanList(beanList) {
                    notifyChange(moduleID, values, RETURN_TYPE_INT, it, "removeTrackMetaBeanList")
                }
                // complete() is called once removeTrackMetaBeanList returns, whatever the callback
                // has done by then.
                complete()
            }

        })


    }

    /**
     * Decodes beans like the insert handler, on the queue, and sends the database's count back as
     * an Int.
     */
    private fun handleUpdateUploadTryCount(moduleID: String, values: ContentValues) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                val size = values.getAsString("size").toInt()
                val beanList = ArrayList<TrackDataBean>()
                for (i in 0 until size) {
                    val bean = ConfigCodec.codec(values.getAsString(i.toString())) as TrackDataBean?
                    bean?.let {
                        beanList.add(it)
                    }
                }
                val mainIO = getMainIO(moduleID)
                mainIO.updateUploadtryCount(beanList) {
                    notifyChange(moduleID, values, RETURN_TYPE_INT, it, "updateUploadtryCount")
                }
                complete()
            }

        })


    }


    /**
     * Queued on the same executor as removals and try-count updates. No notifyChange is sent, so
     * the caller gets no reply.
     */
    private fun closeDb(moduleID: String) {
        executor.execute(object : TaskQueue.Task() {
            override fun run() {
                getMainIO(moduleID).close()
                complete()
            }

        })
    }

    /**
     * If shouldFlush(trackNum) is true, overdue data is cleared first and then this module
     * uploads. Otherwise a realtime flag triggers a realtime upload for this module only.
     */
    private fun handleStartUpload(moduleID: String, values: ContentValues) {
        val realTimeIsTrigger = values.getAsBoolean("isContainRealtime")
        val trackNum = values.getAsInteger("TrackNum")
        // The module ID must parse as a Long here.
        val context = TrackContext.getContext(moduleID.toLong())
        "Not main process need upload  moduleID $moduleID trackNum $trackNum  isContainRealtime  $realTimeIsTrigger  ".printLog("RealTimeDataReceiver")
        if (context.shouldFlush(trackNum)) {
            OverdueDataHelper.clearOverdueData()
            context.upload()
        } else if (realTimeIsTrigger) {
            "moduleId=[$moduleID], realTimeData, upload soon inMainProcess".printLog("RealTimeDataReceiver")
            TrackUploadManager.uploadRealtimeModules(listOf(moduleID.toLong()))
        }
    }

    /**
     * The account record is rebuilt from the raw ContentValues. No notification is sent back.
     */
    private fun handleInsertOrUpdateAccount(moduleID: String, values: ContentValues) {
        getMainIO(moduleID).insertOrUpdateAccount(ConfigCodec.toTrackAccountData(values))

    }

    /**
     * Mirrors clearOverdueData, but targets non-core data and reports under
     * "clearOverdueNotCoreData".
     */
    private fun handleClearOverdueNotCoreData(moduleID: String, values: ContentValues) {
        val mainIO = getMainIO(moduleID)
        val overdueTime = values.getAsLong("overdueTime")
        val ntpTime = values.getAsLong("ntpTime")
        val result = mainIO.deleteExpiredNotCoreData(overdueTime, ntpTime)
        notifyChange(moduleID, values, RETURN_TYPE_INT, result, "clearOverdueNotCoreData")

    }


    /**
     * path: queryTrackMetaBeanList / moduleID / id / count / bean class name
     */
    private fun queryTrackMetaBeanCursor(path: List<String>): Cursor? {
        // The bean class is loaded by name from path[4]; any failure gives null, and the method
        // then returns null. The cast is unchecked, so a class outside TrackDataBean is not
        // rejected here.
        val clazz = try {
            Class.forName(path[4]) as Class<out TrackDataBean>
        } catch (e: Exception) {
            null
        }
        clazz?.let {
            val mainIO = getMainIO(path[1])
            // path[2] is the starting id and path[3] is the count.
            val list = mainIO.queryBeansFromId(path[2].toLong(), path[3].toInt(), it)
            list?.let {
                // Column positions 0–11 written below must match
                // TrackMetaBeanCursor.getColumnNames in order.
                val cursorWindow = CursorWindow("TrackAccountData")
                //数据的列
                cursorWindow.setNumColumns(12)
                // listSize is the last index. An empty list gives 0..-1, which writes no rows and
                // returns an empty cursor, not null.
                val listSize = list.size - 1
                for (index in 0..listSize) {
                    //必须先分配内存 否则你插入不了值
                    cursorWindow.allocRow()
                    val bean = list[index] as TrackDataBean
                    cursorWindow.putLong(bean._id, index, 0)
                    cursorWindow.putString(bean.eventType, index, 1)
                    cursorWindow.putString(bean.eventId, index, 2)
                    cursorWindow.putLong(bean.eventTime, index, 3)
                    cursorWindow.putLong(bean.eventCount, index, 4)
                    cursorWindow.putString(bean.appVersion, index, 5)
                    cursorWindow.putString(bean.access, index, 6)
                    cursorWindow.putString(bean.sequenceId, index, 7)
                    cursorWindow.putLong(bean.uploadTryCount, index, 8)
                    cursorWindow.putString(bean.sessionId, index, 9)
                    cursorWindow.putString(bean.eventInfo, index, 10)
                    cursorWindow.putString(bean.eventExtField, index, 11)
                }
                return TrackMetaBeanCursor(cursorWindow)
            }
        }
        return null
    }

    /**
     * path: takeoutAccountToUpload / moduleID / long argument / count
     */
    private fun takeoutAccountCursor(pathSegment: MutableList<String>): Cursor? {
        val mainIO = getMainIO(pathSegment[1])
        // The arguments go in swapped order compared with the path: the count from path[3] first,
        // then the Long from path[2].
        val list = mainIO.queryAccountsForUpload(pathSegment[3].toInt(), pathSegment[2].toLong())

        list?.let {
            val cursorWindow = CursorWindow("TrackAccountData")
            //数据的列
            cursorWindow.setNumColumns(7)

            // As above, an empty list yields an empty TrackAccountCursor; only a null list returns
            // null.
            val listSize = list.size - 1
            for (index in 0..listSize) {
                //必须先分配内存 否则你插入不了值
                cursorWindow.allocRow()
                val account = list[index]
                // Columns 0–6 must stay in the order of TrackAccountCursor's column names.
                cursorWindow.putLong(account._id, index, 0)
                cursorWindow.putLong(account.startTime, index, 1)
                cursorWindow.putLong(account.endTime, index, 2)
                cursorWindow.putLong(account.postCount, index, 3)
                cursorWindow.putLong(account.successRequestCount, index, 4)
                cursorWindow.putLong(account.failRequestCount, index, 5)
                cursorWindow.putString(account.failRequestReason, index, 6)

            }
            return TrackAccountCursor(cursorWindow)
        }
        return null
    }

    /**
     * Synchronized so database lookups from binder threads and from the queue thread don't
     * overlap. A non-numeric moduleID throws NumberFormatException.
     */
    @Synchronized
    private fun getMainIO(moduleID: String) = TrackDbManager.instance.getMainDataDbOfRegion(moduleID.toLong())

    /**
     * Builds DataProviderURI/moduleID/methodName/callbackID/returnType/result. For example, module
     * "1001", method "removeTrackMetaBeanList", callbackID "5" and result 2 give
     * .../1001/removeTrackMetaBeanList/5/Int/2. A null result or returnType becomes "unknown", and
     * the result text is passed through UriEncoder.
     */
    private fun notifyChange(moduleID: String, values: ContentValues, returnType: String?, result: Any?, methodName: String) {
        AppContextHolder.context.contentResolver?.notifyChange(Uri.parse("${TrackProviderKey.DataProviderURI}/$moduleID/$methodName/${values.getAsString("callbackID")}/${returnType
                ?: "unknown"}/${UriEncoder.encode(result?.toString() ?: "unknown")}"), null)
    }


    companion object {
        /**
         * This is the only return type any handler sends.
         */
        private const val RETURN_TYPE_INT = "Int"
    }

    /**
     * Read-only cursor over an already filled window; the row count comes straight from the
     * window.
     */
    class TrackMetaBeanCursor(cursorWindow: CursorWindow) : android.database.AbstractWindowedCursor() {
        init {
            window = cursorWindow
        }

        override fun getColumnNames(): Array<String> {
            return arrayOf("_id", "eventType", "eventId", "eventTime", "eventCount", "appVersion", "access", "sequenceId", "uploadTryCount", "sessionId",
                    "eventInfo", "eventExtField")
        }

        override fun getCount(): Int {
            return window.numRows
        }
    }

    /**
     * The same design as TrackMetaBeanCursor, with the seven account columns.
     */
    class TrackAccountCursor(cursorWindow: CursorWindow) : android.database.AbstractWindowedCursor() {
        init {
            window = cursorWindow
        }

        override fun getColumnNames(): Array<String> {
            return arrayOf("_id", "startTime", "endTime", "postCount", "successRequestCount", "failRequestCount", "failRequestReason")
        }

        override fun getCount(): Int {
            return window.numRows
        }
    }
}
