package com.heytap.nearx.track.event

/** An event that lasts: its end is recorded (EndCommitAction) with the time it ends. */
open class DurationTrackEvent(val eventType: String, val eventId: String) :
    TrackEvent<DurationTrackEvent>(eventType, eventId)
