/*
 * Limits how often two database cleanups run. clearNotCoreData measures its interval with
 * elapsedRealtime in memory, so the interval starts again with each new process; inside the
 * interval it only runs the callback. clearOverdueData keeps its last run time in shared
 * preferences, reads it once per process, and runs the expiry purge for each tracked module.
 */
package com.heytap.nearx.track.internal.common

import android.os.SystemClock
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.storage.SharePreHelper
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.utils.ext.printLog
import kotlin.math.abs

object OverdueDataHelper {
    private var lastClearTime = -1L

    /**
     * Clears non-core data at most once every two hours, then invokes [callback].
     */
    fun clearNotCoreData(moduleId: Long, callback: () -> Unit) {
        val curTime = SystemClock.elapsedRealtime()
        // lastClearTime is shared by all module ids, so a clear for one module also skips the
        // clear for every other module for the whole interval.
        if (lastClearTime != -1L && curTime - lastClearTime < 7200000L) {
            callback()
        } else {
            lastClearTime = curTime
            val cacheDay = SDKConfigService.instance.getClearNotCoreTimeout()

            TrackDbManager.instance.getDataDb(moduleId).clearOverdueNotCoreData(
                cacheDay
            ) {
                "moduleId=[$moduleId], size=[$it]".printLog("ClearNotCoreData")
                callback()
            }
        }
    }

    private var lastCheckTime = -1L

    /**
     * Clears expired data of every module at most once a week.
     */
    fun clearOverdueData() {
        if (lastCheckTime == -1L) {
            lastCheckTime = SharePreHelper.getSharePreIO().getLong("last_check_overdue_time", 0)
        }
        val curTime = System.currentTimeMillis()
        // A missing preference reads as 0, so the first call ever runs the purge; abs also starts
        // a run if the clock has moved back by more than 7 days.
        if (abs(curTime - lastCheckTime) < 7 * 86400000L) return
        lastCheckTime = curTime
        SharePreHelper.getSharePreIO().apply("last_check_overdue_time", curTime)

        val cacheDay = SDKConfigService.instance.getExpirationDate()
        ContextManager.instance.getTrackModuleIdList {
            it?.forEach { item ->
                TrackDbManager.instance.getDataDb(item).clearOverdueData(
                    cacheDay * 86400000L
                ) { size ->
                    "moduleId=[$item], size=[$size]".printLog("ClearData")
                }
            }
        }
    }
}
