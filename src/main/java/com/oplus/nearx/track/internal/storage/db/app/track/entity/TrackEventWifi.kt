package com.oplus.nearx.track.internal.storage.db.app.track.entity

import com.heytap.baselib.database.annotation.DbTable
import event.TrackEvent2

/** Table of events uploaded on wifi only. */
@DbTable(tableName = "track_event_wifi")
class TrackEventWifi(
    _id: Long = 0L,
    data: String = "",
    event_time: Long = 0L,
    event_count: Int = 1,
    data_type: Int = 0,
    event_cache_status: Int = 0
) : TrackEvent2(_id, data, event_time, event_count, data_type, event_cache_status)
