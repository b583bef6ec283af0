/*
 * Adds a deletion policy to BaseEventDao over a fixed list of five event tables. All row removal
 * is done by deleteDataForDataType, which this class drives in two phases with a shrinking budget.
 * The startTable list is passed through unchanged to both phases. Each phase is timed and logged
 * with the appId.
 */
package app.track.db

import android.os.SystemClock
import com.heytap.baselib.database.TapDatabase
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import event.TrackEvent2
import java.io.File

class TrackRecordStore(
    private val appId: Long,
    private val database: TapDatabase,
    private val databaseFile: File
) : BaseEventDao(appId, database, databaseFile) {

    companion object {
        /**
         * Both phases search these tables in this order. Adding an event entity class here makes
         * it eligible for trimming.
         */
        private val eventTables: List<Class<out TrackEvent2>> = listOf(
            TrackEventHashWifi::class.java,
            TrackEventHashAllNet::class.java,
            TrackEventWifi::class.java,
            TrackEventAllNet::class.java,
            TrackEventRealTime::class.java
        )
    }

    /**
     * Deletes up to 100 of the oldest events, TECH events first, then BIZ events.
     */
    override fun deleteEventFromTables(startTable: List<TrackEvent2>): Int {
        // elapsedRealtime is monotonic, so the logged durations are not affected by wall-clock
        // changes.
        var start = SystemClock.elapsedRealtime()
        var result =
            deleteDataForDataType(100, startTable, DataType.TECH, eventTables)
        TrackLogUtil.logger().info(
            "TrackRecord",
            "appId=[$appId], deleted [$result] TECH oldest events. 耗时:${SystemClock.elapsedRealtime() - start} ms"
        )
        // Example: if TECH deletes 60, BIZ gets a budget of 40, and at most 100 is returned. If
        // TECH deletes 100, the BIZ phase is skipped.
        if (result < 100) {
            // start is reset so that the BIZ log reports only its own duration.
            start = SystemClock.elapsedRealtime()
            val bizDeleted = deleteDataForDataType(100 - result, startTable, DataType.BIZ, eventTables)
            result += bizDeleted
            TrackLogUtil.logger().info(
                "TrackRecord",
                "appId=[$appId], deleted [$bizDeleted] BIZ oldest events. 耗时:${SystemClock.elapsedRealtime() - start} ms"
            )
        }

        return result
    }
}
