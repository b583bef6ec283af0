package com.oplus.nearx.track.internal.record

import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.common.EventNetType
import com.oplus.nearx.track.internal.common.UploadType
import org.json.JSONObject

/** One tracked event on its way to the database and the upload. */
data class TrackBean(
    var event_group: String = "",
    var event_id: String = "",
    var event_time: Long = 0L,
    var properties: String = "",
    var event_time_type: Int = 1,
    var event_cache_status: Int = 0,
    var upload_type: Int = 0,
    var data_type: Int = DataType.BIZ.value(),
    var event_net_type: EventNetType = EventNetType.NET_TYPE_ALL_NET
) {
    /** Real-time events are uploaded at once. */
    fun is_realtime(): Boolean = upload_type == UploadType.REALTIME.value()

    fun toJson(): JSONObject = JSONObject()
        .put("event_group", event_group)
        .put("event_id", event_id)
        .put("event_time", event_time)
        .put("properties", properties)
        .put("event_time_type", event_time_type)
        .put("event_cache_status", event_cache_status)
        .put("upload_type", upload_type)
        .put("data_type", data_type)
        .put("event_net_type", event_net_type.value())

    companion object {
        /** The bean written by toJson; null for text that is no such JSON. */
        @JvmStatic
        fun parse(json: String): TrackBean? = runCatching {
            val o = JSONObject(json)
            TrackBean(
                o.getString("event_group"), o.getString("event_id"), o.optLong("event_time"),
                o.optString("properties"), o.optInt("event_time_type", 1), o.optInt("event_cache_status"),
                o.optInt("upload_type"), o.optInt("data_type", DataType.BIZ.value()),
                EventNetType.values().firstOrNull { it.value() == o.optInt("event_net_type") }
                    ?: EventNetType.NET_TYPE_ALL_NET
            )
        }.getOrNull()
    }
}
