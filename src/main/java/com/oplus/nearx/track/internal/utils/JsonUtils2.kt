package com.oplus.nearx.track.internal.utils

import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness
import org.json.JSONObject

/** Balance rows as JSON, for passing them between processes. */
object JsonUtils2 {
    fun toJsonObject(row: BalanceCompleteness): JSONObject = JSONObject()
        .put("type", row.javaClass.simpleName)
        .put("_id", row._id)
        .put("event_time", row.event_time)
        .put("create_num", row.create_num)
        .put("upload_num", row.upload_num)

    /** The row toJsonObject wrote; null for text that is no such row. */
    fun toBalanceCompleteness(text: String): BalanceCompleteness? = runCatching {
        val o = JSONObject(text)
        val id = o.getLong("_id")
        val time = o.getLong("event_time")
        val create = o.getLong("create_num")
        val upload = o.getLong("upload_num")
        when (o.optString("type")) {
            "BalanceRealtimeCompleteness" -> BalanceRealtimeCompleteness(id, time, create, upload)
            "BalanceHashCompleteness" -> BalanceHashCompleteness(id, time, create, upload)
            else -> BalanceCompleteness(id, time, create, upload)
        }
    }.getOrNull()
}
