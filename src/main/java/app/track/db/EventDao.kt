/*
 * Declares the storage contract for tracking events. Insert and remove return counts, and queries
 * are filtered by data type and event class.
 */
package app.track.db

import event.TrackEvent2

interface EventDao {

    fun insertEvent(data: List<TrackEvent2>): Int


    fun removeEvent(data: List<TrackEvent2>): Int

    fun queryEvent(
        startIndex: Long,
        limit: Int,
        dataType: Int,
        clazz: Class<out TrackEvent2>
    ): List<TrackEvent2>?

    fun queryEventCount(dataType: Int, clazz: Class<out TrackEvent2>): Int


}
