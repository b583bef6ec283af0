/*
 * Stores tracking events by forwarding each operation to a content provider through
 * ContentResolver.call, not to a local database. Each method packs appId and its arguments into a
 * Bundle under a method name. It then reads back either a count or a list of strings. Events cross
 * the boundary as strings made by EventCodec.serialize and are rebuilt with
 * EventCodec.deserialize. Every method catches Throwable, logs it, and returns 0 or null, so no
 * exception reaches the caller. Subclasses only choose the target Uri.
 */
package app.track.db

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.EventCodec
import event.TrackEvent2
import util.getIntSafely
import util.getStringArrayListSafely
import java.util.ArrayList

abstract class BaseEventDaoProviderImpl(private val appId: Long, private val context: Context) : EventDao {


    companion object {
        private const val TAG = "BaseEventDaoProviderImpl"
    }

    /**
     * Every call below is sent to this Uri. It is fetched again on each call, not cached.
     */
    abstract fun getAuthorityUrl(): Uri


    override fun insertEvent(data: List<TrackEvent2>): Int {
        return try {
            // One string per event, in the same order as data. A failing serialize aborts the
            // whole batch into the catch block.
            val list = ArrayList<String>()
            data.forEach {
                list.add(EventCodec.serialize(it).toString())
            }
            context.contentResolver.call(
                getAuthorityUrl(), "insertEvent",
                null, Bundle().also {
                    it.putLong("appId", appId)
                    it.putStringArrayList("eventList", list)
                }
            )?.run {
                // A null reply Bundle skips run and falls to the elvis, so it yields 0 just like
                // an error does.
                this.getIntSafely("count")
            } ?: 0
        } catch (ex: Throwable) {
            // Catching Throwable means a missing provider, a permission failure or a codec error
            // all end here as a warning and a result of 0.
            TrackLogUtil.logger().warn(TAG, "insertEvent: error=$ex")
            0
        }
    }


    /**
     * Uses the same wire format as insertEvent, so the provider receives the full serialized
     * events, not ids.
     */
    override fun removeEvent(data: List<TrackEvent2>): Int {
        return try {
            val list = ArrayList<String>()
            data.forEach {
                list.add(EventCodec.serialize(it).toString())
            }
            context.contentResolver.call(
                getAuthorityUrl(), "removeEvent",
                null, Bundle().also {
                    it.putLong("appId", appId)
                    it.putStringArrayList("eventList", list)
                }
            )?.run {
                this.getIntSafely("count")
            } ?: 0
        } catch (ex: Throwable) {
            TrackLogUtil.logger().warn(TAG, "removeEvent: error=$ex")
            0
        }
    }


    /**
     * The event class is never sent by name. EventCodec reduces it to eventNetType and uploadType
     * codes, and startIndex and limit page through matching rows.
     */
    override fun queryEvent(
        startIndex: Long,
        limit: Int,
        dataType: Int,
        clazz:
        Class<out TrackEvent2>
    ): List<TrackEvent2>? {
        return try {
            context.contentResolver.call(
                getAuthorityUrl(), "queryEvent",
                null, Bundle().also {
                    it.putLong("appId", appId)
                    it.putLong("startIndex", startIndex)
                    it.putInt("limit", limit)
                    it.putInt("dataType", dataType)
                    it.putInt("eventNetType", EventCodec.getEventNetType(clazz))
                    it.putInt("uploadType", EventCodec.getUploadType(clazz))
                }
            )?.run {
                val stringArrayList = this.getStringArrayListSafely("queryData")
                // A missing or empty queryData list returns null rather than an empty list. A null
                // reply Bundle also gives null here, since there is no elvis.
                if (stringArrayList.isNullOrEmpty()) {
                    null
                } else {
                    val list = ArrayList<TrackEvent2>()
                    stringArrayList.forEach {
                        // Strings that fail to deserialize are dropped. For example, 3 strings
                        // with one bad entry give a list of 2 events.
                        val deserialize = EventCodec.deserialize(it)
                        if (deserialize != null) {
                            list.add(deserialize)
                        }
                    }
                    list
                }
            }
        } catch (ex: Throwable) {
            TrackLogUtil.logger().warn(TAG, "queryEvent: error=$ex")
            null
        }
    }

    /**
     * Sends the same filter keys as queryEvent but without paging. A null reply or an error gives
     * 0.
     */
    override fun queryEventCount(dataType: Int, clazz: Class<out TrackEvent2>): Int {
        return try {
            context.contentResolver.call(
                getAuthorityUrl(), "queryEventCount",
                null, Bundle().also {
                    it.putLong("appId", appId)
                    it.putInt("dataType", dataType)
                    it.putInt("eventNetType", EventCodec.getEventNetType(clazz))
                    it.putInt("uploadType", EventCodec.getUploadType(clazz))
                }
            )?.run {
                this.getIntSafely("count")
            } ?: 0
        } catch (ex: Throwable) {
            TrackLogUtil.logger().warn(TAG, "queryEventCount: error=$ex")
            0

        }
    }

}
