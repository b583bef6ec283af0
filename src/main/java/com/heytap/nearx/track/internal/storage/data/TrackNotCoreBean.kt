/*
 * Describes one tracked event held as a row of the track_not_core table, exposing every
 * TrackDataBean property as a mutable field with empty-string or zero defaults.
 */
package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; _id alone lacks
 * DbColumn, yet data-class equality and copy() still include it.
 */
@DbTable(tableName = "track_not_core")
data class TrackNotCoreBean(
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
    @DbColumn
    override var sequenceId: String = "",
    @DbColumn
    override var uploadTryCount: Long = 0,
    @DbColumn
    override var sessionId: String = "",
    @DbColumn
    override var eventInfo: String = "",
    @DbColumn
    override var eventExtField: String = "") : TrackDataBean
