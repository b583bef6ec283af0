/*
 * Holds one tracked event as a row of the track_core_wifi table; its fields, types and defaults
 * match TrackCoreAllNetBean exactly, so only the table name tells the two apart.
 */
package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/**
 * As in the other bean, every property except _id carries DbColumn, and the defaults allow a
 * no-argument instance.
 */
@DbTable(tableName = "track_core_wifi")
data class TrackCoreWifiBean(
    override var _id: Long = 0,
    @DbColumn
    override var eventType: String = "",
    @DbColumn
    override var eventId: String = "",
    @DbColumn
    override var eventTime: Long = 0,
    @DbColumn
    override var eventCount: Long = 0,
    @DbColumn
    override var appVersion: String = "",
    @DbColumn
    override var access: String = "",
    @DbColumn override var sequenceId: String = "",
    @DbColumn
    override var uploadTryCount: Long = 0,
    @DbColumn
    override var sessionId: String = "",
    @DbColumn
    override var eventInfo: String = "",
    @DbColumn
    override var eventExtField: String = ""
) : TrackDataBean
