package com.oplus.nearx.track

import org.json.JSONObject

/** Sees each event before it is recorded; returning false drops the event. */
interface TrackEventListener {
    fun onTrackEvent(eventGroup: String, eventId: String, properties: JSONObject): Boolean
}
