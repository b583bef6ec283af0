/*
 * Forwards config storage calls from this process to a content provider and routes the results
 * back to the caller's callbacks. Each call registers its callback with the invoke manager, puts
 * the returned id into ContentValues under "callbackID", and issues an update on a URI of the form
 * base/key/method. A content observer on the base URI reads the callback id, result type and
 * encoded result from the changed URI's path, then decodes and dispatches on the task queue.
 * Module ids from a "Set" result are cached, and later id inserts add to that cache.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentResolver
import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.util.Log
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.operation.ConfigDbIo
import com.heytap.nearx.track.internal.utils.ConfigCodec
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.UriEncoder
import java.util.HashSet

internal class TrackConfigDbProcessIoProxy : ConfigDbIo {
    /**
     * Stays null until the first "Set" result arrives; until then inserts do not add to it.
     */
    private var moduleIds: HashSet<Long>? = null
    /**
     * Decoding and callback invocation run as tasks here, not on the main-looper handler that
     * delivers onChange.
     */
    private val callbackExecutor =
        TaskQueue()

    private val callbackInvokeManager by lazy {
        CallbackInvokeManager()
    }

    private val contentResolver: ContentResolver = AppContextHolder.context.contentResolver

    /**
     * The handler on the main looper makes onChange run on the main thread.
     */
    private val contentObserver: ContentObserver = object : ContentObserver(Handler(AppContextHolder.context.mainLooper)) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            TrackLog.log(
                "TrackDataDbIO  onChange  isMainProcess :" + ProcessUtil.isMainProcess + " and uri is " + uri + " ",
                "ProcessData"
            )
            uri?.let {
                // path segments: [2] callback id, [3] result type, [4] encoded result
                val segments = it.pathSegments
                // Expects at least five path segments, with segment 2 an integer id; toInt throws
                // on anything else.
                val callBackID = segments[2].toInt()
                callbackExecutor.execute(object : TaskQueue.Task() {
                    override fun run() {
                        val s = UriEncoder.decode(segments[4])
                        when (segments[3]) {
                            "ModuleConfig" -> {
                                // The literal "unknown" means no stored config, so the callback
                                // receives null.
                                val moduleConfig =
                                    if ("unknown" == s) null else ConfigCodec.parseModuleConfig(s)
                                val callBack = callbackInvokeManager.getQueryCallback(callBackID)
                                // The query callback runs in its own queued task, while the
                                // decoding task completes right after enqueueing it.
                                callbackExecutor.execute(object : TaskQueue.Task() {
                                    override fun run() {
                                        callBack?.invoke(moduleConfig)
                                        complete()
                                    }
                                })
                                complete()
                            }
                            "Set" -> {
                                val moduleIdSet = ConfigCodec.parseModuleIds(s)
                                // Replaces the whole cache with a copy of the parsed ids, or with
                                // null if parsing returns null.
                                moduleIds = moduleIdSet?.let { HashSet(it) }
                                val callBack = callbackInvokeManager.getQueryCallback(callBackID)
                                callbackExecutor.execute(object : TaskQueue.Task() {
                                    override fun run() {
                                        callBack?.invoke(moduleIdSet)
                                        complete()
                                    }
                                })
                                complete()
                            }
                            else -> {
                                // Any other result type is treated as a plain completion signal
                                // for an insert or update callback.
                                val callBack = callbackInvokeManager.getCallback(callBackID)
                                callBack?.invoke()
                                complete()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * For example, queryModuleConfig(42) updates "<ConfigProviderURI>/42/queryModuleConfig".
     * Exceptions from the resolver are logged here and not rethrown to the caller.
     */
    private fun invokeConfigProvider(uuid: String, methodName: String, values: ContentValues) {
        val providerUri =
            "${TrackProviderKey.ConfigProviderURI}/$uuid/${methodName}"
        try {
            contentResolver.update(Uri.parse(providerUri), values, null, null)
        } catch (e: Exception) {
            TrackLog.log(
                "invokeConfigProvider $providerUri  and  exception is ${Log.getStackTraceString(e)}",
                "ProcessData"
            )
        }
    }

    /**
     * notifyForDescendants is true, so changes on any sub-path of the base URI reach the observer.
     */
    init {
        contentResolver.registerContentObserver(
            Uri.parse(TrackProviderKey.ConfigProviderURI),
            true,
            contentObserver
        )
    }

    /**
     * Uses the fixed key "moduleId" as the path segment, because this query is not tied to one
     * module.
     */
    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        val values = ContentValues()
        val callBackId = callbackInvokeManager.addQueryCallback(callBack)
        values.put("callbackID", callBackId)
        invokeConfigProvider("moduleId", "queryModuleIds", values)
    }

    override fun insertOrUpdateModuleConfig(config: ModuleConfig, callBack: (() -> Unit)?) {
        val toContentValues = ConfigCodec.moduleConfigToValues(config)
        // A null callback is still registered, so every call carries a "callbackID".
        val callBackId = callbackInvokeManager.addCallback(callBack)
        toContentValues.put("callbackID", callBackId)
        invokeConfigProvider(
            config.moduleId.toString(),
            "insertOrUpdateModuleConfig",
            toContentValues
        )
    }

    override fun insertOrUpdateModuleIdData(
        idData: ModuleIdData,
        callBack: (() -> Unit)?
    ) {
        // Keeps a loaded cache in step with the insert locally, without waiting for the provider's
        // reply.
        moduleIds?.add(idData.moduleId)
        val toContentValues = ConfigCodec.moduleIdDataToValues(idData)
        val callBackId = callbackInvokeManager.addCallback(callBack)
        toContentValues.put("callbackID", callBackId)
        invokeConfigProvider(
            idData.moduleId.toString(),
            "insertOrUpdateModuleIdData",
            toContentValues
        )

    }

    /**
     * The module id becomes the key segment of the URI, and the result arrives as a "ModuleConfig"
     * change.
     */
    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        val values = ContentValues()
        val callBackId = callbackInvokeManager.addQueryCallback(callBack)
        values.put("callbackID", callBackId)
        invokeConfigProvider(moduleId.toString(), "queryModuleConfig", values)
    }
}
