/*
 * Routes upload tasks for tracking modules into per-module task queues, one queue for each of four
 * task categories. Callers enter through the companion. uploadModules and the background listener
 * run a full pass: each module's context count is reset first, then realtime, core, sub-core and
 * not-core tasks are dispatched in that order. uploadRealtimeModules dispatches only realtime
 * tasks. Queues live in a shared map keyed by module id and are created lazily on first dispatch.
 * Each upload step returns without dispatching when TrackLog.isUploadEnabled() is false.
 */
package com.heytap.nearx.track.internal.upload

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.AppBackgroundListener
import com.heytap.nearx.track.internal.common.AppLifeManager
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.upload.task.CoreUploadTask
import com.heytap.nearx.track.internal.upload.task.NotCoreUploadTask
import com.heytap.nearx.track.internal.upload.task.SubCoreUploadTask
import com.heytap.nearx.track.internal.upload.task.RealtimeUploadTask
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.common.log.TrackLog
import java.util.concurrent.ConcurrentHashMap

class TrackUploadManager private constructor() {

    companion object {
        val instance: TrackUploadManager = TrackUploadManager()

        /**
         * Shared by all callers; nothing here removes entries, so a module keeps its queues once
         * they are created.
         */
        private val moduleTaskMap = ConcurrentHashMap<Long, ModuleTaskQueues>()

        fun registerBackgroundListener() {
            instance.registerBackgroundListener()
        }

        private fun <T : BaseUploadTask<*>> dispatchTask(task: T) {
            val queues = getQueues(task.moduleId)
            // Matches the exact runtime class, so a subclass of one of the four task types falls
            // to the else branch and throws.
            when (task::class.java) {
                RealtimeUploadTask::class.java -> queues.realtimeQueue
                CoreUploadTask::class.java -> queues.coreQueue
                SubCoreUploadTask::class.java -> queues.subCoreQueue
                NotCoreUploadTask::class.java -> queues.notCoreQueue
                else -> throw IllegalArgumentException("Not exists the task of ${task::class.java.name}")
            }.execute(task)
        }

        // Creates the queues of a module at most once, even when called concurrently
        @Synchronized
        private fun getOrCreateQueues(moduleId: Long): ModuleTaskQueues {
            // Doing the check and putIfAbsent inside the lock keeps a second ModuleTaskQueues from
            // replacing the first, so the !! below reads the entry just ensured.
            if (moduleTaskMap[moduleId] == null) {
                moduleTaskMap.putIfAbsent(moduleId, ModuleTaskQueues())
            }
            return moduleTaskMap[moduleId]!!
        }

        private fun getQueues(moduleId: Long): ModuleTaskQueues {
            // Lock-free read for the common case; only a module with no queues yet, e.g. id 7 on
            // its first task, takes the synchronized path.
            return moduleTaskMap[moduleId] ?: getOrCreateQueues(moduleId)
        }

        fun uploadModules(moduleIds: Iterable<Long>) {
            instance.dispatchUploadTasks(moduleIds)
        }

        fun uploadRealtimeModules(moduleIds: Iterable<Long>) {
            instance.uploadRealtimeTasks(moduleIds)
        }
    }

    private fun registerBackgroundListener() {
        AppLifeManager.instance.addListener(object : AppBackgroundListener {
            override fun gotoBackground() {
                // Starts a full upload pass for every module id that ContextManager reports.
                uploadAll()
            }
        })
    }

    private fun flushModules(modules: Iterable<Long>) {
        modules.toList().forEach {
            TrackContext.getContext(it).resetCount()
        }
    }

    private fun uploadAll() {
        // The module list arrives in a callback; when it is null, nothing is flushed or
        // dispatched.
        ContextManager.instance.getTrackModuleIdList { modules ->
            if (modules != null) {
                dispatchUploadTasks(modules)
            }
        }
    }

    private fun dispatchUploadTasks(modules: Iterable<Long>) {
        // Counts are reset before the enablement checks in the upload steps, so this runs even
        // when uploads are disabled.
        flushModules(modules)

        //upload realtime
        uploadRealtimeTasks(modules)
        //Core
        uploadModuleCore(modules)
        uploadSubCoreTasks(modules)
        uploadNotCoreTasks(modules)
    }

    private fun uploadModuleCore(modules: Iterable<Long>) {
        // Every upload step uses this same gate; when it is off, no task objects are built and no
        // queues are created.
        if (!TrackLog.isUploadEnabled()) {
            return
        }
        modules.toList().forEach { moduleId ->
            TrackLog.log("moduleId=[$moduleId], uploadModuleCore", "UploadTaskStart")
            dispatchTask(CoreUploadTask(moduleId))
        }
    }

    private fun uploadNotCoreTasks(modules: Iterable<Long>) {
        if (!TrackLog.isUploadEnabled()) {
            return
        }

        modules.toList().forEach {
            TrackLog.log("moduleId=[$it], uploadModuleNotCore", "UploadTaskStart")
            dispatchTask(NotCoreUploadTask(it))
        }
    }

    private fun uploadRealtimeTasks(modules: Iterable<Long>) {
        if (!TrackLog.isUploadEnabled()) {
            return
        }
        modules.toList().forEach {
            TrackLog.log("moduleId=[$it], uploadModuleRealtime", "UploadTaskStart")
            dispatchTask(RealtimeUploadTask(it))
        }
    }

    private fun uploadSubCoreTasks(modules: Iterable<Long>) {
        if (!TrackLog.isUploadEnabled()) {
            return
        }
        modules.toList().forEach { moduleId ->
            TrackLog.log("moduleId=[$moduleId], uploadModuleSubCore", "UploadTaskStart")
            dispatchTask(SubCoreUploadTask(moduleId))
        }
    }

    class ModuleTaskQueues {
        /**
         * One queue per task class matched in dispatchTask.
         */
        val realtimeQueue = TaskQueue()

        val coreQueue = TaskQueue()

        val subCoreQueue = TaskQueue()

        val notCoreQueue = TaskQueue()
    }
}
