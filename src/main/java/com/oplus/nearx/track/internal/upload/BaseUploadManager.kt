package com.oplus.nearx.track.internal.upload

import android.net.Uri
import android.os.Bundle
import app.track.db.EventDao
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.balance.TrackBalanceManager
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.common.EventNetType
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.record.TrackBean
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.EventCodec
import com.oplus.nearx.track.internal.utils.EncryptUtil
import com.oplus.nearx.track.internal.utils.TrackParseUtil
import event.TrackEvent2
import org.json.JSONArray
import org.json.JSONObject
import track.upload.TrackUploadRequest

/**
 * Uploads the stored events of one app id: batch by batch from each event table, as
 * {"head": {...}, "body": [events]} through [TrackUploadRequest]; a batch is removed from the store
 * once the server answers code 200. In a process that doesn't upload (see [enableTrackInCurrentProcess])
 * the requests go to the uploading process's content provider at [getAuthorityUrl].
 */
abstract class BaseUploadManager(
    private val appId: Long,
    private val eventDao: EventDao,
    private val remoteConfigManager: RemoteConfigManager,
    private val trackBalanceManager: TrackBalanceManager
) : TrackUpload {

    /** The event provider that the uploading process serves. */
    abstract fun getAuthorityUrl(): Uri

    /** Uploads now or schedules the upload, by the stored count and the upload type; runs in the uploading process. */
    abstract fun flushCheckedInCurrentProcess(eventCount: Int, uploadType: Int, dataType: Int)

    /** Uploads one event at once; runs in the uploading process. */
    abstract fun flushWithTrackBeanInCurrentProcess(trackBean: TrackBean)

    abstract fun sendRealtimeFlushMessage(dataType: Int)

    /** Whether uploads may run now: the tracker is set up and has an upload host. */
    fun isCanUpload(): Boolean = TrackApi.get(appId).isEnabled() && TrackApi.uploadHost() != null

    /** Whether this process uploads the events itself. */
    fun enableTrackInCurrentProcess(): Boolean = AppContextHolder.enableTrackInCurrentProcess()

    /** Asks for an upload of everything stored; the subclass's worker runs it. */
    open fun asyncFlushAll() {
        if (!enableTrackInCurrentProcess()) {
            callProvider("flush", Bundle())
        }
    }

    /** Runs on the worker before the subclass uploads its data types. */
    override fun flushAll() {
        TrackLogUtil.logger().debug(TAG, "appId=[$appId] flushAll")
    }

    /** Uploads every stored event of the data type, table by table. */
    fun flushAll(dataType: Int) {
        for (uploadType in UploadType.values()) {
            flush(uploadType.value(), dataType)
        }
    }

    override fun flushChecked(eventCount: Int, uploadType: Int, dataType: Int) {
        if (enableTrackInCurrentProcess()) {
            flushCheckedInCurrentProcess(eventCount, uploadType, dataType)
        } else {
            callProvider("flushCheck", Bundle().apply {
                putInt("num", eventCount)
                putInt("uploadType", uploadType)
                putInt("dataType", dataType)
            })
        }
    }

    /** Uploads one event at once, e.g. one that could not be stored. */
    fun flushWithTrackBean(trackBean: TrackBean) {
        if (enableTrackInCurrentProcess()) {
            flushWithTrackBeanInCurrentProcess(trackBean)
        } else {
            callProvider("flushWithTrackBean", Bundle().apply { putString("trackBean", trackBean.toJson().toString()) })
        }
    }

    override fun uploadWithTrackBean(trackBean: TrackBean) {
        if (!isCanUpload()) return
        send(JSONArray().put(TrackParseUtil.toDataJson(trackBean, appId)))
    }

    /** Uploads the stored events of the upload type and data type, from the all-network and wifi tables. */
    override fun flush(uploadType: Int, dataType: Int) {
        if (!isCanUpload()) return
        val tables = if (uploadType == UploadType.REALTIME.value()) {
            listOf(EventCodec.toEventNetType(EventNetType.NET_TYPE_ALL_NET.value(), uploadType))
        } else {
            listOf(
                EventCodec.toEventNetType(EventNetType.NET_TYPE_ALL_NET.value(), uploadType),
                EventCodec.toEventNetType(EventNetType.NET_TYPE_WIFI.value(), uploadType)
            )
        }
        tables.forEach { flushTable(it, dataType) }
    }

    private fun flushTable(table: Class<out TrackEvent2>, dataType: Int) {
        val key = ContextManager.get(appId).encryptKey()
        var startIndex = 0L
        while (true) {
            val events = eventDao.queryEvent(startIndex, UPLOAD_LIMIT, dataType, table)
            if (events.isNullOrEmpty()) return
            val body = JSONArray()
            events.forEach { event ->
                // a row that can't be read is removed with its batch, as it can never be sent
                EncryptUtil.decrypt(event.data, key)?.let { text -> runCatching { body.put(JSONObject(text)) } }
            }
            if (body.length() > 0 && !send(body)) return
            eventDao.removeEvent(events)
            if (events.size < UPLOAD_LIMIT) return
            startIndex = events.last().get_id() + 1
        }
    }

    /** Sends one batch; true when the server took it (code 200). */
    private fun send(events: JSONArray): Boolean {
        val host = TrackApi.uploadHost() ?: return false
        val head = JSONObject()
            .put("\$app_id", appId)
            .put("\$package_name", AppContextHolder.getContext().packageName)
            .put("\$region", AppContextHolder.instance.getRegion())
            .put("\$user_id", TrackApi.get(appId).userId)
            .put("\$post_time", System.currentTimeMillis())
        val content = JSONObject().put("head", head).put("body", events).toString()
        val response = TrackUploadRequest(appId).uploadTrack(host, content)
        val success = response.code == 200 &&
            runCatching { JSONObject(response.body).optInt("code", -1) == 200 }.getOrDefault(false)
        TrackLogUtil.logger().info(TAG, "appId=[$appId] uploaded ${events.length()} event(s): success=$success, $response")
        return success
    }

    private fun callProvider(method: String, extras: Bundle) {
        extras.putLong("appId", appId)
        runCatching { AppContextHolder.getContext().contentResolver.call(getAuthorityUrl(), method, null, extras) }.onFailure {
            TrackLogUtil.logger().warn(TAG, "appId=[$appId] $method through the provider failed: $it")
        }
    }

    companion object {
        private const val TAG = "TrackUpload"

        /** Most events sent in one request. */
        const val UPLOAD_LIMIT = 100
    }
}
