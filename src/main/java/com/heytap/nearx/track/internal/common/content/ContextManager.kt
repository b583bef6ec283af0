/*
 * Keeps one TrackContext per module id, created on first request, at which point the new id is
 * also written to the config database. Config lookups and the stored id list are handed back
 * through callbacks.
 */
package com.heytap.nearx.track.internal.common.content

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.operation.ConfigDbIo
import java.util.concurrent.ConcurrentHashMap

internal class ContextManager {

    private val contextMap = ConcurrentHashMap<Long, TrackContext>()

    /**
     * Synchronized so that two threads that both miss the map create only one context and write
     * the module id to the database only once.
     */
    @Synchronized
    private fun createContext(moduleId: Long): TrackContext {
        // The check is repeated under the lock because another thread may have created the context
        // since the unlocked lookup.
        if (contextMap[moduleId] == null) {
            val trackContext = TrackContext(moduleId)
            contextMap.putIfAbsent(moduleId, trackContext)
            with(ConfigDbIo) {
                TrackDbManager.instance.configDb.insertModuleId(ModuleIdData(moduleId = moduleId))
            }
        }
        return contextMap[moduleId]!!
    }

    /**
     * Lookups that find an existing context skip the lock; only misses reach createContext.
     */
    fun getTrackContext(moduleId: Long) = contextMap[moduleId] ?: createContext(moduleId)

    fun getTrackContextConfig(moduleId: Long, callback:(ModuleConfig?)->Unit) {
        getTrackContext(moduleId)
            .getModuleConfig {
                callback.invoke(it)
            }
    }

    fun getTrackModuleIdList(callback: (Set<Long>?) -> Unit) {
        TrackDbManager.instance.configDb.queryModuleIds ( callback )
    }

    companion object {

        val instance by lazy {
            ContextManager()
        }
    }

}
