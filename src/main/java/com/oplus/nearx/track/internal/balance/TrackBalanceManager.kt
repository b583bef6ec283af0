package com.oplus.nearx.track.internal.balance

import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager
import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDao
import com.oplus.nearx.track.internal.utils.TrackLogUtil
import com.oplus.nearx.track.internal.utils.TrackExecutors

/** Counts the events created for one app id into its balance tables, off the caller's thread. */
class TrackBalanceManager(
    private val appId: Long,
    private val balanceEventDao: BalanceEventDao,
    private val remoteConfigManager: RemoteConfigManager
) {
    fun addBalanceEvent(event: BalanceEvent) {
        if (!remoteConfigManager.balanceSwitch) return
        TrackExecutors.getInstance().io().execute {
            runCatching {
                event.getCreateTimes().groupingBy { it }.eachCount().forEach { (time, count) ->
                    balanceEventDao.insertBalanceCreateCount(time, count.toLong(), event.getUploadType())
                }
            }.onFailure {
                TrackLogUtil.logger().warn("TrackBalance", "appId=[$appId] addBalanceEvent failed: $it")
            }
        }
    }
}
