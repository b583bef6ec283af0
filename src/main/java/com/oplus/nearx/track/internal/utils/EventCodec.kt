package com.oplus.nearx.track.internal.utils

import com.oplus.nearx.track.internal.common.EventNetType
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import event.TrackEvent2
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

    /** The network an event table's rows may be uploaded on. */
    fun getEventNetType(clazz: Class<out TrackEvent2>): Int =
        if (clazz == TrackEventWifi::class.java || clazz == TrackEventHashWifi::class.java) {
            EventNetType.NET_TYPE_WIFI.value()
        } else {
            EventNetType.NET_TYPE_ALL_NET.value()
        }

    /** How an event table's rows are uploaded. */
    fun getUploadType(clazz: Class<out TrackEvent2>): Int = when (clazz) {
        TrackEventRealTime::class.java -> UploadType.REALTIME.value()
        TrackEventHashWifi::class.java, TrackEventHashAllNet::class.java -> UploadType.HASH.value()
        else -> UploadType.TIMING.value()
    }

    /** The event table of a network type and upload type: the reverse of getEventNetType and getUploadType. */
    fun toEventNetType(eventNetType: Int, uploadType: Int): Class<out TrackEvent2> {
        val wifi = eventNetType == EventNetType.NET_TYPE_WIFI.value()
        return when (uploadType) {
            UploadType.REALTIME.value() -> TrackEventRealTime::class.java
            UploadType.HASH.value() -> if (wifi) TrackEventHashWifi::class.java else TrackEventHashAllNet::class.java
            else -> if (wifi) TrackEventWifi::class.java else TrackEventAllNet::class.java
        }
    }

    /** A stored event as JSON, with the simple name of its table class ("type"), for passing between processes. */
    fun serialize(event: TrackEvent2): JSONObject = JSONObject()
        .put("type", event.javaClass.simpleName)
        .put("_id", event.get_id())
        .put("data", event.data)
        .put("event_time", event.event_time)
        .put("event_count", event.event_count)
        .put("data_type", event.data_type)
        .put("event_cache_status", event.event_cache_status)

    /** The event serialize wrote; null for text that is no such event. */
    fun deserialize(text: String): TrackEvent2? = runCatching {
        val o = JSONObject(text)
        val id = o.getLong("_id")
        val data = o.getString("data")
        val time = o.getLong("event_time")
        val count = o.getInt("event_count")
        val type = o.getInt("data_type")
        val cache = o.getInt("event_cache_status")
        when (o.getString("type")) {
            "TrackEventAllNet" -> TrackEventAllNet(id, data, time, count, type, cache)
            "TrackEventWifi" -> TrackEventWifi(id, data, time, count, type, cache)
            "TrackEventRealTime" -> TrackEventRealTime(id, data, time, count, type, cache)
            "TrackEventHashWifi" -> TrackEventHashWifi(id, data, time, count, type, cache)
            "TrackEventHashAllNet" -> TrackEventHashAllNet(id, data, time, count, type, cache)
            else -> null
        }
    }.getOrNull()

    /** The JSON for the log, cut to 1,000 characters. */
    fun toLogString(json: JSONObject): String = json.toString().let { if (it.length > 1000) it.take(1000) + "..." else it }
}
