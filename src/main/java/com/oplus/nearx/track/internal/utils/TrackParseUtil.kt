package com.oplus.nearx.track.internal.utils

import com.oplus.nearx.track.internal.record.TrackBean
import org.json.JSONObject

object TrackParseUtil {
    /** The event as its listeners see it: app id, group, id, time and the event's properties. */
    fun parseTrackBean(bean: TrackBean, appId: Long): JSONObject {
        val json = JSONObject()
            .put("app_id", appId)
            .put("event_group", bean.event_group)
            .put("event_id", bean.event_id)
            .put("event_time", bean.event_time)
        runCatching { json.put("event_info", JSONObject(bean.properties)) }
        return json
    }

    /** The event as it is stored (encrypted) in the tracker database: the bean's fields and the app id. */
    fun toDataJson(bean: TrackBean, appId: Long): JSONObject = bean.toJson().put("app_id", appId)
}
