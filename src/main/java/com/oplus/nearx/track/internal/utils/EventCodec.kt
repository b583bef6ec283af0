package com.oplus.nearx.track.internal.utils

import org.json.JSONObject

object EventCodec {
    /**
     * Decodes an event a web page sends: {"event_group", "event_id", "event_info": {properties}}, and
     * hands it to track. With verify, an event without group or id is dropped; without, a missing
     * group is the preset group.
     */
    fun trackFromH5(verify: Boolean, eventInfo: String, track: (String, String, JSONObject) -> Unit) {
        val json = JSONObject(eventInfo)
        var group = json.optString("event_group")
        val id = json.optString("event_id")
        if (id.isEmpty() || (group.isEmpty() && verify)) {
            return
        }
        if (group.isEmpty()) {
            group = "\$preset_event"
        }
        track(group, id, json.optJSONObject("event_info") ?: JSONObject())
    }
}
