/*
 * Stores module ids and per-module configs in a local database, running reads and writes as tasks
 * on a TaskQueue and reporting results through callbacks invoked inside those tasks, each of which
 * then calls complete(). The id set is cached in memory after the first load that returns data, so
 * later id queries answer at once on the caller's thread. Writes first query by moduleId, then
 * update the row or insert a new one, with id rows stamped with NtpHelper time.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import query.QueryParam
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.operation.ConfigDbIo

internal class TrackConfigDbMainIo : ConfigDbIo {
    /**
     * Opened on first use with the app context, holding the ModuleConfig and ModuleIdData tables
     * in track_db_common at version 1.
     */
    private val tapDatabase by lazy {
        TapDatabase(
            AppContextHolder.context,
            com.heytap.baselib.database.DatabaseConfig(
                "track_db_common",
                1,
                arrayOf(ModuleConfig::class.java, ModuleIdData::class.java)
            )
        )
    }

    private val taskExecutor = TaskQueue()

    /**
     * Cached module ids; null until a query returns data. Written inside queued tasks and read
     * directly by queryModuleIds.
     */
    private var moduleIds: HashSet<Long>? = null


    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        val ids = moduleIds
        if (ids != null) {
            callBack.invoke(ids)
        } else {
            taskExecutor.execute(object : TaskQueue.Task() {
                override fun run() {
                    val moduleIdsData = tapDatabase.query(
                        QueryParam(),
                        ModuleIdData::class.java
                    )
                    // A null query result gives a null set, which reaches the callback as null, so
                    // the next call queries the database again.
                    val idSet = moduleIdsData?.map {
                        it.moduleId
                    }?.toSet()
                    // Cache the loaded ids only when the query returned data
                    if (idSet != null) {
                        moduleIds = HashSet(idSet)
                    }
                    callBack.invoke(idSet)
                    complete()
                }
            })
        }
    }

    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        taskExecutor.execute(object : TaskQueue.Task() {
            override fun run() {
                // With several matching rows the first is returned; no rows, or a null result,
                // gives null.
                callBack?.invoke(
                    tapDatabase.query(
                        QueryParam(selection = "moduleId='$moduleId'"),
                        ModuleConfig::class.java
                    )?.firstOrNull()
                )
                complete()
            }
        })
    }


    override fun insertOrUpdateModuleIdData(idData: ModuleIdData, function: (() -> Unit)?) {
        taskExecutor.execute(object : TaskQueue.Task() {
            override fun run() {
                // The NtpHelper time becomes updateTime on an existing row, or both createTime and
                // updateTime on a new one; the task completes only inside this callback.
                NtpHelper.getTime {
                    if (tapDatabase.query(
                            QueryParam(selection = "moduleId=${idData.moduleId}"),
                            ModuleIdData::class.java
                        )
                        != null
                    ) {
                        tapDatabase.update(ContentValues().apply {
                            put(
                                "updateTime",
                                it
                            )
                        }, "moduleId=${idData.moduleId}", idData.javaClass)
                    } else {
                        tapDatabase.insert(
                            listOf(idData.apply {
                                createTime = it
                                updateTime = createTime
                            }),
                            ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT
                        )
                    }
                    // Copies the cached set before adding, so a set already handed to a callback
                    // is not changed; with no cache yet it stays null and the next query loads
                    // from the database.
                    moduleIds = moduleIds?.let { HashSet(it).apply { add(idData.moduleId) } }
                    function?.invoke()
                    complete()
                }
            }
        })
    }

    override fun insertOrUpdateModuleConfig(config: ModuleConfig, function: (() -> Unit)?) {
        taskExecutor.execute(object : TaskQueue.Task() {
            override fun run() {
                if (tapDatabase.query(
                        QueryParam(selection = "moduleId=${config.moduleId}"),
                        ModuleConfig::class.java
                    )
                    != null
                ) {
                    // Only these four columns are rewritten on an existing row.
                    tapDatabase.update(ContentValues().apply {
                        put("url", config.url)
                        put("headProperty", config.headProperty)
                        put("eventProperty", config.eventProperty)
                        put("channel", config.channel)
                    }, "moduleId=${config.moduleId}", config.javaClass)
                } else {
                    tapDatabase.insert(
                        listOf(config),
                        ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT
                    )
                }
                function?.invoke()
                complete()
            }
        })
    }
}
