package com.oplus.nearx.track.internal.storage.db.app.balance.entity

import com.heytap.baselib.database.annotation.DbTable

/** Balance count of real-time uploads. */
@DbTable(tableName = "balance_realtime_completeness")
class BalanceRealtimeCompleteness(_id: Long = 0L, event_time: Long = 0L, create_num: Long = 0L, upload_num: Long = 0L) :
    BalanceCompleteness(_id, event_time, create_num, upload_num)
