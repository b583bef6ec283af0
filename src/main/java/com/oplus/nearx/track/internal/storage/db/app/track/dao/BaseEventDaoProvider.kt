/*
 * Exposes per-app event storage and upload through ContentProvider.call, because the standard
 * query, insert, update and delete entry points do nothing. call reads a non-zero appId from the
 * extras and dispatches on the method name to a private handler. Each handler reads its own Bundle
 * keys, goes through the subclass-supplied EventDao or TrackUpload for that appId, and packs any
 * result back into a Bundle. Events cross the boundary as strings, encoded and decoded by
 * EventCodec.
 */
package com.oplus.nearx.track.internal.storage.db.app.track.dao

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.track.db.EventDao
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.record.TrackBean
import com.oplus.nearx.track.internal.storage.BaseStorageProvider
import com.oplus.nearx.track.internal.upload.TrackUpload
import com.oplus.nearx.track.internal.utils.EventCodec
import event.TrackEvent2
import util.getIntSafely
import util.getLongSafely
import util.getStringArrayListSafely
import util.getStringSafely

/**
 * Desc: 基础ContentProvider<br></br>
 *
 */
abstract class BaseEventDaoProvider : BaseStorageProvider() {

    /**
     * getType, insert and query return null, and update and delete report 0 rows, so callers must
     * use call.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        extras ?: return null
        // appId selects which app's dao and uploader the handlers get, and a value of 0 ends the
        // call with null before any dispatch.
        val appId = extras.getLongSafely("appId")
        if (appId == 0L) return null
        // Any exception from decoding, the dao or upload is caught and logged here, so a failed call looks
        // the same as an unknown method: a null result.
        try {
            return when (method) {
                "insertEvent" -> {
                    insertEvent(appId, extras)
                }
                "removeEvent" -> {
                    removeEvent(appId, extras)
                }
                "queryEvent" -> {
                    queryEvent(appId, extras)
                }
                "queryEventCount" -> {
                   queryEventCount(appId, extras)
                }
                "flushCheck" -> {
                    flushCheck(appId, extras)
                }
                "flush" -> {
                    flush(appId,extras)
                }
                "flushWithTrackBean" -> {
                    flushWithTrackBean(appId, extras)
                }
                else -> null
            }
        } catch (t: Throwable) {
            // any failure is reported to the caller as a null result
            Log.e("BaseEventDaoProvider", "call $method failed", t)
        }
        return null
    }

    /**
     * Subclasses supply the dao per appId, and it is fetched again on every handler call rather
     * than cached here.
     */
    abstract fun getTrackEventDao(appId: Long): EventDao

    /**
     * A null uploader makes flushCheck and flushWithTrackBean do nothing.
     */
    abstract fun getTrackUpload(appId: Long): TrackUpload?

    abstract fun flush(appId: Long)

    private fun insertEvent(appId: Long, extras: Bundle): Bundle? {
        // mapNotNull drops entries that EventCodec cannot decode, so three strings with one bad
        // entry insert two events.
        val list: List<TrackEvent2>? =
                extras.getStringArrayListSafely("eventList")?.mapNotNull { input ->
                    EventCodec.deserialize(input)
                }
        // An empty but non-null list still goes to the dao, and only a null list yields a null
        // result.
        list?.let {
            val count = getTrackEventDao(appId).insertEvent(it)
            return Bundle().apply {
                putInt("count", count)
            }
        }
        return null
    }

    private fun removeEvent(appId: Long, extras: Bundle): Bundle? {
        // Strings are decoded the same way as on insert, so undecodable entries are skipped and
        // the rest are removed.
        val list: List<TrackEvent2>? =
                extras.getStringArrayListSafely("eventList")?.mapNotNull { input ->
                    EventCodec.deserialize(input)
                }
        if (list != null) {
            val count = getTrackEventDao(appId).removeEvent(list)
            return Bundle().apply {
                putInt("count", count)
            }
        }
        return null
    }

    private fun queryEvent(appId: Long, extras: Bundle): Bundle? {
        val dataType = extras.getIntSafely("dataType")
        // startIndex is read as a long and limit as an int, and both go straight to the dao as
        // offset and count.
        val offset = extras.getLongSafely("startIndex")
        val count = extras.getIntSafely("limit")
        // The stored network type is derived from both eventNetType and uploadType, so callers
        // must send the same pair on query and count to select the same rows.
        val netType = EventCodec.toEventNetType(
            extras.getIntSafely("eventNetType"),
            extras.getIntSafely("uploadType")
        )
        val list: List<TrackEvent2>? =
                getTrackEventDao(appId).queryEvent(offset, count, dataType, netType)
        list?.let {
            // Results are re-encoded to strings in dao order, so an empty result gives an empty
            // "queryData" list, while a null from the dao gives no Bundle.
            val data = ArrayList<String>(it.size)
            it.forEach {
                data += EventCodec.serialize(it).toString()
            }
            return Bundle().apply {
                putStringArrayList("queryData", data)
            }
        }
        return null
    }

    private fun queryEventCount(appId: Long,extras: Bundle): Bundle? {
        val dataType = extras.getIntSafely("dataType")
        val netType = EventCodec.toEventNetType(
            extras.getIntSafely("eventNetType"),
            extras.getIntSafely("uploadType")
        )
        val count = getTrackEventDao(appId).queryEventCount(dataType, netType)
        // Unlike the other handlers, this one always returns a Bundle with the count.
        return Bundle().apply {
            putInt("count", count)
        }
    }

    private fun flushCheck(appId: Long, extras: Bundle): Bundle? {
        val num = extras.getIntSafely("num")
        // uploadType falls back to UploadType.TIMING's value when the caller does not supply one.
        val uploadType = extras.getIntSafely("uploadType", UploadType.TIMING.value())
        val dataType = extras.getIntSafely("dataType")
        getTrackUpload(appId)?.flushChecked(num, uploadType, dataType)
        // The check is fire-and-forget, and the caller gets no result back.
        return null
    }

    private fun flush(appId: Long, extras: Bundle): Bundle? {
        // This delegates to the subclass's abstract flush and ignores the extras.
        flush(appId)
        return null
    }

    private fun flushWithTrackBean(appId: Long, extras: Bundle): Bundle? {
        // Nothing happens if the "trackBean" string is absent or TrackBean.parse returns null, and
        // the caller gets null either way.
        extras.getStringSafely("trackBean")?.apply {
            TrackBean.parse(this)?.apply {
               getTrackUpload(appId)?.uploadWithTrackBean(this)
            }
        }
        return null
    }
}
