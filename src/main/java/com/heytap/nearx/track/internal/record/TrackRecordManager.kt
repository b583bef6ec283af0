/*
 * Records tracked events for a module. Beans pass through the black-list filter and then the
 * event-rule filter under a shared lock. Survivors are turned into storage beans by event level
 * and stamped with the module config, then inserted into that module's data database. After the
 * insert, the main process decides whether to flush or to upload realtime data. Other processes
 * forward the count and the realtime flag to the data content provider instead.
 */
package com.heytap.nearx.track.internal.record

import android.content.ContentValues
import android.net.Uri
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.utils.ext.printLog
import com.heytap.nearx.track.internal.cloudctrl.EventLevel
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.TrackProviderKey
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.AccessHelper
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.ProcessUtil

/**
 * trackEvent记录管理类
 */
class TrackRecordManager private constructor() {

    /**
     * Used only by sendUpdate, which reaches the provider from non-main processes.
     */
    private val contentResolver = AppContextHolder.context.contentResolver

    companion object {
        private val instance: TrackRecordManager by lazy {
            TrackRecordManager()
        }

        // 记录单条 track
        fun track(trackContext: TrackContext, trackBean: TrackBean) {
            // The filters take a MutableList, so a single bean is wrapped in a new mutable list.
            instance.recordTrack(trackContext, mutableListOf(trackBean))
        }

        // 批量记录 track
        fun trackList(
            trackContext: TrackContext,
            trackBeanList: List<TrackBean>
        ) {
            // toMutableList copies the input, so the filters work on a list that the caller does
            // not hold.
            instance.recordTrack(trackContext, trackBeanList.toMutableList())
        }

    }

    private fun recordTrack(context: TrackContext, trackBeanList: MutableList<TrackBean>) {
        val moduleId = context.moduleId
        // Recording is serialized on NearxTrackHelper.lock for all modules, not per module.
        synchronized(NearxTrackHelper.lock) {
            // This onData ignores its result. The same trackBeanList instance is then handed to
            // the event-rule filter below.
            context.blackEventRuleService.filterEvent(object: TimeoutObserver<MutableList<TrackBean>>(trackBeanList){
                override fun onData(data: MutableList<TrackBean>?) {
                    // 仅订阅，无需处理数据
                }
            })
            context.eventRuleService.filterEvent(object: TimeoutObserver<MutableList<TrackBean>>(trackBeanList){
                override fun onData(data: MutableList<TrackBean>?) {
                    // If nothing survives the rule filter, nothing is stored and no upload is
                    // triggered.
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    // Set while building if any bean maps to TrackRealTimeBean, meaning its event
                    // level is REALTIME_DATA.
                    var isContainRealtime = false
                    context.getModuleConfig { moduleConfig ->
                        try {
                            // The list is pre-sized to the filtered count, and toList returns a
                            // read-only copy for the insert.
                            val trackData = ArrayList<TrackDataBean>(data.size).let {
                                data.mapTo(it) { trackBean ->
                                    buildBean(trackBean, moduleConfig, trackBean.eventLevel).also { bean ->
                                        if (bean is TrackRealTimeBean) isContainRealtime = true
                                    }
                                }.toList()
                            }
                            "moduleId=[$moduleId], trackData=[$trackData], size=[${trackData.size}]".printLog("TrackRecord")
                            // The callback receives trackNum, which is passed to shouldFlush or
                            // forwarded to the provider.
                            TrackDbManager.instance.getDataDb(moduleId).insertTrackMetaBeanList(trackData) { trackNum ->
                                if (ProcessUtil.isMainProcess) {
                                    // A flush takes precedence: overdue data is cleared before the
                                    // upload. A realtime-only upload is considered only when no
                                    // flush is due.
                                    if (context.shouldFlush(trackNum)) {
                                        OverdueDataHelper.clearOverdueData()
                                        context.upload()
                                    } else if (isContainRealtime) {
                                        // 处理实时数据的上传
                                        "moduleId=[${moduleId}], realTimeData, upload soon".printLog("RealTimeDataReceiver")
                                        TrackUploadManager.uploadRealtimeModules(listOf(moduleId))
                                    }
                                } else {
                                    // For module 1001, this updates
                                    // DataProviderURI/1001/startUpload with TrackNum and
                                    // isContainRealtime.
                                    sendUpdate(moduleId.toString(), "startUpload", ContentValues().apply {
                                        put("TrackNum", trackNum)
                                        put("isContainRealtime", isContainRealtime)
                                    })
                                }
                            }
                        } catch (e: Exception) {
                            // Failures while building or inserting are only logged, so that batch
                            // is dropped without the caller being told.
                            TrackLog.getLogger().error("TrackRecordManager", e.toString())
                        }
                    }
                }
            })
        }
    }

    private fun buildBean(trackBean: TrackBean, moduleConfig: ModuleConfig?, eventLevel: EventLevel): TrackDataBean {
        // Maps each of the four EventLevel values to its own storage bean type, which decides how
        // the row is stored and uploaded.
        val bean = when (eventLevel) {
            EventLevel.REALTIME_DATA -> {
                TrackRealTimeBean()
            }
            EventLevel.SUB_CORE_DATA -> {
                TrackCoreWifiBean()
            }
            EventLevel.NO_CORE_DATA -> {
                TrackNotCoreBean()
            }
            EventLevel.CORE_DATA -> {
                TrackCoreAllNetBean()
            }
        }
        bean.apply {
            eventType = trackBean.eventType
            eventId = trackBean.eventId
            eventTime = trackBean.eventTime
            eventCount = trackBean.eventCount
            // appVersion and access come from the device at record time, not from the TrackBean.
            appVersion = PhoneMsgUtil.versionCode.toString()
            access = AccessHelper.getAccess(AppContextHolder.context)
            sequenceId = trackBean.sequenceId
            // Every new record starts with zero upload attempts.
            uploadTryCount = 0L
            sessionId = trackBean.sessionId
            eventInfo = trackBean.eventInfo
            // Empty when the module has no config.
            eventExtField = moduleConfig?.eventProperty ?: ""
        }
        return bean
    }

    private fun sendUpdate(moduleId: String, update: String, values: ContentValues) {
        // The path is built by concatenation: base URI, module id, then the update name.
        val uri = TrackProviderKey.DataProviderURI + "/" + moduleId + "/" + update
        contentResolver.update(Uri.parse(uri), values, null, null)
    }
}
