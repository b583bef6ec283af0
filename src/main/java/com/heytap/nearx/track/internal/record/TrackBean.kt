package com.heytap.nearx.track.internal.record

import com.heytap.nearx.track.internal.cloudctrl.EventLevel
import java.util.UUID

/**
 * One tracked event of a module on its way to the store: its fields as JSON ([properties]) and how
 * often it happened; the event rules set its [eventLevel]. Each event has its own [sequenceId] (the
 * stored row's key for removal and retry counts) and the [sessionId] of this process's run.
 */
data class TrackBean(
    val eventType: String,
    val eventId: String,
    val eventTime: Long,
    val properties: String?,
    val eventCount: Long = 1
) {
    internal var eventLevel: EventLevel = EventLevel.CORE_DATA
    val eventInfo: String get() = properties ?: ""
    val sequenceId: String = UUID.randomUUID().toString()
    val sessionId: String get() = SESSION_ID

    private companion object {
        val SESSION_ID: String = UUID.randomUUID().toString()
    }
}
