package com.heytap.nearx.track.internal.record

import com.heytap.nearx.track.internal.cloudctrl.EventLevel

/** One tracked event of a module on its way to the store; the event rules set its [eventLevel]. */
internal data class TrackBean(
    val eventType: String,
    val eventId: String,
    val eventTime: Long,
    val properties: String?
) {
    var eventLevel: EventLevel = EventLevel.CORE_DATA
}
