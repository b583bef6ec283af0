/*
 * Records tracking events by turning each public track call into a task on one of two
 * single-thread executors. The task asks the optional listener, stamps the event with time from
 * NtpHelper and passes it through the blacklist and EventRuleHelper. It then encrypts the event
 * into one of five table entities and inserts it through EventDao. A successful non-technical
 * write also feeds the balance statistics, and every successful write advances the record counter.
 * The caller's callback receives report code -100 for a filtered event, -200 for a failed insert
 * and 200 for success.
 */
package com.oplus.nearx.track.internal.record

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.TrackEventListener
import com.oplus.nearx.track.internal.balance.BalanceEvent
import com.oplus.nearx.track.internal.balance.TrackBalanceManager
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.common.EventNetType
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.common.ntp.NtpHelper
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.EventCodec
import com.oplus.nearx.track.internal.utils.EncryptUtil
import com.oplus.nearx.track.internal.utils.TrackParseUtil
import app.track.db.EventDao
import event.TrackEvent2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

abstract class BaseRecordManager(
    private val appId: Long,
    private val trackEventDao: EventDao,
    private val remoteConfigManager: RemoteConfigManager,
    private val trackBalanceManager: TrackBalanceManager
) {

    /**
     * Each queue keeps its own submission order, so a backlog of normal events cannot delay
     * real-time ones.
     */
    private val executorTrack: ExecutorService = Executors.newSingleThreadExecutor()
    private val executorTrackRealTime: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Encrypts the JSON record with the appId's key, then picks the entity type. A REALTIME upload
     * always goes to the real-time entity, whatever the net type. HASH and every other upload type
     * split into all-net or Wifi entities, and only NET_TYPE_ALL_NET selects all-net. For example,
     * HASH with any other net type gives TrackEventHashWifi. Each entity starts with id 0 and
     * event_count 1, and the method returns null when encryption fails.
     */
    private fun eventEncrypt(trackBean: TrackBean): TrackEvent2? {
        val netType = trackBean.event_net_type.value() == EventNetType.NET_TYPE_ALL_NET.value()
        val uploadType = trackBean.upload_type
        val dataType = trackBean.data_type

        // generate db record string data
        val dataJson = TrackParseUtil.toDataJson(trackBean, appId)

        TrackLogUtil.logger().debug(
            "TrackRecord",
            "appId=[$appId] uploadType[$uploadType], track event unencrypted data=[${EventCodec.toLogString(dataJson)}]"
        )

        val encryptorDecrypt = EncryptUtil.encrypt(dataJson.toString(), ContextManager.get(appId).encryptKey())
        if (encryptorDecrypt == null) {
            TrackLogUtil.logger().info(
                "TrackRecord",
                "appId=[$appId], result=[success:false, msg:\"event encrypt failed\"], data=[$dataJson]"
            )
            return null
        }

        return if (uploadType == UploadType.REALTIME.value()) {
            TrackEventRealTime(
                0L, encryptorDecrypt, trackBean.event_time, event_count = 1,
                data_type = dataType, event_cache_status = trackBean.event_cache_status
            )
        } else if (uploadType == UploadType.HASH.value()) {
            if (netType) {
                TrackEventHashAllNet(
                    0L, encryptorDecrypt, trackBean.event_time, event_count = 1,
                    data_type = dataType, event_cache_status = trackBean.event_cache_status
                )
            } else {
                TrackEventHashWifi(
                    0L, encryptorDecrypt, trackBean.event_time, event_count = 1,
                    data_type = dataType, event_cache_status = trackBean.event_cache_status
                )
            }
        } else {
            if (netType) {
                TrackEventAllNet(
                    0L, encryptorDecrypt, trackBean.event_time, event_count = 1,
                    data_type = dataType, event_cache_status = trackBean.event_cache_status
                )
            } else {
                TrackEventWifi(
                    0L, encryptorDecrypt, trackBean.event_time, event_count = 1,
                    data_type = dataType, event_cache_status = trackBean.event_cache_status
                )
            }
        }
    }

    /**
     * A non-null blacklist result means the event passes, and the value returned by
     * EventRuleHelper.fillConfigs is then handed back. A null result logs the event and drops it.
     */
    private fun eventFilter(trackBean: TrackBean): TrackBean? {
        if (BlackListFilter.filter(trackBean, appId) != null) {
            return EventRuleHelper.fillConfigs(trackBean, appId)
        }
        TrackLogUtil.logger().info(
            "TrackRecord",
            "appId=[$appId], result=[success:false, msg:\"event is filtered by the blacklist\"], data=[$trackBean]"
        )
        return null
    }

    /**
     * Writes one event and reports through callBack as (count, isRealtime, isSuccess, reportCode).
     * If encryption yields null, it returns without calling callBack.
     */
    private fun eventSaveToDb(
        trackBean: TrackBean,
        callBack: (writeResult: Int, isRealtime: Boolean, isSuccess: Boolean, reportCode: Int) -> Unit
    ) {
        // When the subclass dataType is not null, it overrides the bean's data_type before
        // anything below reads it. The stored entity, the TECH check and the counter all see the
        // overridden value.
        dataType?.let { trackBean.data_type = it.value() }

        // get db save need params
        val isRealTime = trackBean.is_realtime()
        val uploadType = trackBean.upload_type
        val dateType = trackBean.data_type

        // encrypt processing
        val trackEntity = eventEncrypt(trackBean)
        if (trackEntity != null) {
            // save trackEvent to database
            val writeResult = trackEventDao.insertEvent(mutableListOf(trackEntity))
            // A result of -1 counts as failure. In that case the raw -1 goes to callBack with code
            // -200, and neither the balance nor the counter changes.
            val writeSuccess = writeResult != -1

            if (!writeSuccess) {
                TrackLogUtil.logger().info(
                    "TrackRecord",
                    "appId=[$appId], result=[success:false, msg:\"event save database failed\"], data=[$trackBean]"
                )
                callBack(writeResult, isRealTime, writeSuccess, -200)
                return
            }

            val isTechData = dateType == DataType.TECH.value()
            // technical data is not counted in the balance statistics
            if (writeSuccess && !isTechData) {
                updateBalanceCreateNum(trackBean)
            }

            // On success, the caller receives the running total from addAndGetRecordCount, fed
            // with writeResult, rather than writeResult itself.
            val eventCount = TrackApi.getInstance(appId).recordContext().recordCounter()
                .addAndGetRecordCount(appId, dateType, uploadType, writeResult)

            callBack(eventCount, isRealTime, writeSuccess, 200)
        }
    }

    /**
     * Acts only when the remote balanceSwitch is on, and then adds one BalanceEvent carrying the
     * upload type and a single creation time, event_time.
     */
    private fun updateBalanceCreateNum(trackBean: TrackBean) {
        if (remoteConfigManager.balanceSwitch) {
            BalanceEvent.obtain().let {
                it.setUploadType(trackBean.upload_type)
                it.setCreateTimes(mutableListOf(trackBean.event_time))
                trackBalanceManager.addBalanceEvent(it)
            }
        }
    }

    /**
     * When null, each bean keeps its own data_type; otherwise every event recorded here is stamped
     * with this type.
     */
    abstract val dataType: DataType?

    protected abstract fun flushAfterUpdateEventCacheStatus()

    /**
     * Returns at once, because EventRuleHelper.isRealTimeEvent picks the executor for this appId,
     * group and id. If trackListener returns false, the event is dropped and callBack is never
     * called.
     */
    fun track(
        eventGroup: String,
        eventId: String,
        properties: JSONObject,
        trackListener: TrackEventListener?,
        callBack: ((
            track: TrackBean,
            writeResult: Int,
            isSuccess: Boolean,
            isRealtime: Boolean,
            reportCode: Int
        ) -> Unit)
    ) {
        val trackRunnable = Runnable {

            if (trackListener != null) {
                if (!trackListener.onTrackEvent(eventGroup, eventId, properties)) {
                    return@Runnable
                }
            }

            // These defaults of 0 and 1 remain unless NtpHelper.getTime has run its callback
            // before the TrackBean is built.
            var timestamp = 0L
            var timeType = 1

            NtpHelper.getTime { currentTime, type ->
                timestamp = currentTime
                timeType = type
            }

            val track = TrackBean(
                event_group = eventGroup, event_id = eventId,
                event_time = timestamp,
                properties = TrackLogUtil.jsonToString(properties),
                event_time_type = timeType
            )

            track(track, callBack)
        }

        if (EventRuleHelper.isRealTimeEvent(appId, eventGroup, eventId)) {
            executorTrackRealTime.execute(trackRunnable)
        } else {
            executorTrack.execute(trackRunnable)
        }
    }

    /**
     * A rejected event gets code -100, writeResult 0 and both flags false. Otherwise the filtered
     * bean, not the original, reaches callBack, with the inner callback's isRealtime and isSuccess
     * swapped into the outer order.
     */
    private fun track(
        trackBean: TrackBean,
        callBack: ((
            track: TrackBean,
            writeResult: Int,
            isSuccess: Boolean,
            isRealtime: Boolean,
            reportCode: Int
        ) -> Unit)
    ) {
        TrackLogUtil.logger().info("TrackEvent", "appId=[$appId], data=[$trackBean]]")

        val track = eventFilter(trackBean)
        if (track == null) {
            callBack(trackBean, 0, false, false, -100)
            return
        }

        // save to db
        eventSaveToDb(track) { writeResult, isRealtime, isSuccess, reportCode ->
            callBack.invoke(track, writeResult, isSuccess, isRealtime, reportCode)
        }
    }
}
