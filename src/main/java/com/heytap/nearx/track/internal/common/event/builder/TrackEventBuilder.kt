package com.heytap.nearx.track.internal.common.event.builder

import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

/**
 * Builds one analytics event (group [typeId], id [eventId]) from key/value properties and hands it to the
 * app's tracker on [commit]; before the tracker is set up the event is dropped.
 */
class TrackEventBuilder private constructor(private val typeId: String, private val eventId: String) {

    private val properties = JSONObject()

    fun add(key: String, value: Any?): TrackEventBuilder {
        properties.put(key, value ?: "")
        return this
    }

    fun commit() {
        TrackApi.z.getDefaultInstanceOrNull()?.track(typeId, eventId, properties)
    }

    companion object {
        @JvmStatic
        fun create(typeId: String, eventId: String): TrackEventBuilder = TrackEventBuilder(typeId, eventId)
    }
}
