/*
 * Stores tracking events for one appId in a database with one table per event class, guarding
 * every public read, write and delete with one shared lock. insertEvent first checks whether the
 * database file has reached the configured cache size. If so, it asks the subclass's
 * deleteEventFromTables to free space and inserts only when that removed at least one row. The
 * deletion helpers pick the oldest rows of a data type by event_time and remove them by _id
 * through removeEvent. queryEvent and queryEventCount read rows of one data type from a given
 * table class.
 */
package app.track.db

import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import event.TrackEvent2
import query.QueryParam

import java.io.File

abstract class BaseEventDao(
    private val appId: Long,
    private val database: TapDatabase,
    private val databaseFile: File
) : EventDao {

    companion object {
        private const val TAG = "Track.BaseEventDaoImpl"


        /**
         * Returned by insertEvent and insertTrackEvent on failure, and compared against the first
         * id the database returns to detect a failed insert.
         */
        const val INSERT_ERROR = -1
    }

    /**
     * Shared monitor for insert, query, count and remove; JVM monitors are reentrant, so
     * removeEvent can take it again if deleteEventFromTables calls it while insertEvent holds it.
     */
    private val lock = Any()

    /**
     * 判断数据库空间使用情况
     * @return 如果数据库使用空间大于最大控制空间 就执行删除
     */
    private fun belowMemThreshold(): Boolean {
        // Returns true when the file exists and its length in bytes is at least TrackApi's max
        // cache size for this appId; a missing file gives false. The logged size is in MB, so
        // 3,145,728 bytes logs 3.0M.
        if (databaseFile.exists()) {
            TrackLogUtil.logger().debug(
                TAG,
                "database size is:" + (databaseFile.length() / (1024f * 1024f)) + "M"
            )
            if (databaseFile.length() >= TrackApi.getInstance(appId).getMaxCacheSize()) {
                return true
            }
        }
        return false
    }

    /**
     * Groups events by runtime class so each group can be written to its own table; a null list
     * gives an empty map, and groups keep the order in which their class first appears.
     */
    private fun classify(beanList: List<TrackEvent2>?): MutableMap<Class<out TrackEvent2>, MutableList<TrackEvent2>> {
        val maps = mutableMapOf<Class<out TrackEvent2>, MutableList<TrackEvent2>>()
        beanList?.forEach { obj ->
            val clazz = obj.javaClass
            if (maps.containsKey(clazz)) {
                maps[clazz]?.add(obj)
            } else {
                val list = mutableListOf<TrackEvent2>()
                list.add(obj)
                maps[clazz] = list
            }
        }
        return maps
    }


    /**
     * 清理指定的表
     */
    private fun deleteDataLowMemory(
        deleteSize: Int,
        table: Class<out TrackEvent2>,
        dataTytpe: String
    ): Int {


        // Loads up to deleteSize rows of the table that match the selection, oldest event_time
        // first, then deletes them by _id; a null query result or any exception counts as 0
        // deleted.
        return try {
            val oldDataList = database.query(
                QueryParam(
                    selection = dataTytpe,
                    orderBy = "event_time ASC",
                    limit = deleteSize.toString()
                ),
                table
            )
            oldDataList?.let { removeEvent(it) } ?: 0
        } catch (e: Throwable) {
            0

        }

    }


    /**
     * 按照数据类型删除指定大小的数据
     *
     * @param deleteSize 需要删除数据的大小
     * @param data 数据类型集合
     * @param dataType 数据类型
     * @param tables 数据表增加及顺序
     * @return 返回已经删除的数据
     */
    fun deleteDataForDataType(
        deleteSize: Int,
        data: List<TrackEvent2>,
        dataType: DataType,
        tables: List<Class<out TrackEvent2>>
    ): Int {
        // Needs a non-empty data list, since the class of data[0] is the first table purged; the
        // other tables are then asked only for the remainder. Example: deleteSize 100 and the
        // first table yields 60, so the next table is asked for 40; if it yields 40, the loop
        // stops before the rest.
        var resultSize = 0
        //找出对应表中的数据
        val dataTypeString = "data_type = ${dataType.value()}"
        resultSize += deleteDataLowMemory(deleteSize, data[0].javaClass, dataTypeString)
        //找出其他表对应的数据
        for (i in tables.indices) {
            if (resultSize >= deleteSize) break
            // Skips the table already purged above.
            if (tables[i] != data[0].javaClass) {
                resultSize += deleteDataLowMemory(
                    deleteSize - resultSize, tables[i], dataTypeString
                )
            }
        }
        return resultSize
    }


    /**
     * Each class group is inserted in one call, and conflicting rows are ignored. Returns
     * eventList.size on success, or INSERT_ERROR when no insert ran, when the checked result's
     * first id is -1, or when anything throws.
     */
    private fun insertTrackEvent(eventList: List<TrackEvent2>): Int {
        return try {
            val clsMaps = classify(eventList)
            var says: Array<Long>? = null
            clsMaps.values.forEach { cls ->
                says = database.insert(
                    cls,
                    ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT
                )

                TrackLogUtil.logger().debug(
                    TAG,
                    "appId[" + appId + "] insertTrackMetaBean array=" + says?.get(0)
                )
            }

            if (says == null || says?.get(0) == INSERT_ERROR.toLong()) {
                INSERT_ERROR
            } else {
                eventList.size
            }
        } catch (e: Throwable) {
            INSERT_ERROR
        }

    }

    /**
     * Subclasses free space before an insert once the cache limit is reached; the returned count
     * must be positive for insertEvent to go on inserting.
     */
    abstract fun deleteEventFromTables(startTable: List<TrackEvent2>): Int

    override fun insertEvent(data: List<TrackEvent2>): Int {
        TrackLogUtil.logger().info(TAG, "insert ITrackEventList:" + data.size)
        if (data.isEmpty()) {
            return INSERT_ERROR
        }

        // The size check, cleanup and insert run under one lock, so no other DAO call can run
        // between the cleanup and this insert.
        synchronized(lock) {
            if (belowMemThreshold()) {
                TrackLogUtil.logger().info(
                    TAG,
                    "There is not enough space left on the device to store events, so will delete 100 oldest events"
                )
                // A cleanup that removed nothing rejects the whole batch with INSERT_ERROR, so the
                // file does not grow past the limit.
                val count = deleteEventFromTables(data)
                return if (count > 0) {
                    insertTrackEvent(data)
                } else {
                    INSERT_ERROR
                }
            } else {
                return insertTrackEvent(data)
            }
        }
    }


    /**
     * Pages through one table by _id: rows with _id >= startIndex and the given data_type, in
     * ascending order, at most limit rows. Passing the last returned _id plus one fetches the next
     * page.
     */
    override fun queryEvent(
        startIndex: Long,
        limit: Int,
        dataType: Int,
        clazz: Class<out TrackEvent2>
    ): List<TrackEvent2>? {
        TrackLogUtil.logger().debug(
            TAG,
            "appId[$appId]  queryTrackMetaBeanList start, clazz=${clazz.simpleName}"
        )
        synchronized(lock) {
            val startWhere = "_id >= $startIndex"
            val typeWhere = "data_type=$dataType"
            return database.query(
                QueryParam(
                    selection = "$startWhere AND $typeWhere",
                    orderBy = "_id ASC",
                    limit = "$limit"
                ),
                clazz
            )
        }
    }

    /**
     * Counts rows of the given data_type in the table mapped to clazz.
     */
    override fun queryEventCount(dataType: Int, clazz: Class<out TrackEvent2>): Int {
        synchronized(lock) {
            return database.queryDataCount(clazz, "data_type=$dataType")
        }
    }


    /**
     * Deletes by _id from the table of data[0]'s class only, so the list must hold events of one
     * class.
     */
    override fun removeEvent(data: List<TrackEvent2>): Int {
        if (data.isEmpty()) {
            TrackLogUtil.logger().debug(
                "TrackRecord",
                "appId=[" + appId + "], delete event data is null or empty."
            )
            return 0;
        }
        synchronized(lock) {
            return try {
                val stringBuilder = StringBuilder()
                for (item in data) {
                    stringBuilder.append(item.get_id())
                    stringBuilder.append(",")
                }
                // Drops the trailing comma, so ids 3, 7 and 9 become "3,7,9" for the IN clause;
                // the empty-list return above keeps this substring end from going negative.
                val ids = stringBuilder.substring(0, stringBuilder.length - 1)

                database.delete("_id in ($ids)", data[0].javaClass)
                // Reports the list size as the deleted count, and 0 if building or running the
                // delete throws.
                return data.size
            } catch (e: Throwable) {
                return 0
            }
        }
    }


}
