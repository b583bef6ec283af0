package com.oplus.nearx.track.internal.storage.db.app.balance.entity

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/**
 * Balance (completeness) count of timed uploads: how many events were created and how many
 * uploaded, per row; a row holds either a create or an upload count at its event time.
 */
@DbTable(tableName = "balance_completeness")
open class BalanceCompleteness(
    var _id: Long = 0L,
    @DbColumn var event_time: Long = 0L,
    @DbColumn var create_num: Long = 0L,
    @DbColumn var upload_num: Long = 0L
)
