package com.oplus.nearx.track.internal.storage.db.app.balance.dao

import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness

/** The balance counts of one app id: events created and uploaded, by upload type. */
interface BalanceEventDao {
    fun insertBalanceCreateCount(eventTime: Long, num: Long, uploadType: Int)

    fun insertBalanceUploadCount(eventTime: Long, num: Long, uploadType: Int)

    fun queryBalanceCompleteness(): List<BalanceCompleteness>?

    fun queryBalanceRealtimeCompleteness(): List<BalanceRealtimeCompleteness>?

    fun queryBalanceHashCompleteness(): List<BalanceHashCompleteness>?

    fun removeBalance(list: List<BalanceCompleteness>)

    fun cleanOverdueBalance()
}
