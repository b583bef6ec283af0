/*
 * Provides a track data store with no database: each callback-based operation reports at once on
 * the caller's thread, queries with null and list writes or removals with a count of 0, while
 * account writes and close do nothing. Callers therefore see every operation finish with nothing
 * stored or found.
 */
package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.storage.db.operation.DataDbIo

/**
 * 空數據庫實例 不支持相應請求
 *
 */
internal class EmptyTrackDataDbIO : DataDbIo {
    companion object {
        /**
         * Shared instance, created lazily on first access.
         */
        val instance by lazy {
            EmptyTrackDataDbIO()
        }
    }

    override fun insertTrackMetaBeanList(
        beanList: List<TrackDataBean>,
        callback: ((Int) -> Unit)?
    ) {
        callback?.invoke(0)
    }


    override fun takeoutAccountToUpload(
        count: Int,
        callBack: (List<TrackAccountData>?) -> Unit
    ) {
        callBack.invoke(null)

    }


    override fun <T : TrackDataBean?> queryTrackMetaBeanList(
        time: Long,
        count: Int,
        clazz: Class<T>,
        callBack: (List<T>?) -> Unit
    ) {
        callBack.invoke(null)
    }

    override fun removeTrackMetaBeanList(
        beanList: List<TrackDataBean?>,
        callback: ((Int) -> Unit)?
    ) {
        callback?.invoke(0)
    }

    /**
     * Reports zero rows cleared, whatever maxcount is given.
     */
    override fun clearOverdueData(maxcount: Long, callback: ((Int) -> Unit)?) {
        callback?.invoke(0)
    }

    override fun clearOverdueNotCoreData(maxcount: Long, callback: ((Int) -> Unit)?) {
        callback?.invoke(0)

    }

    override fun updateUploadtryCount(
        beanList: List<TrackDataBean?>,
        callback: ((Int) -> Unit)?
    ) {
        callback?.invoke(0)
    }

    /**
     * Takes no callback, so nothing is reported back to the caller.
     */
    override fun insertOrUpdateAccount(trackAccountData: TrackAccountData) {

    }


    override fun close() {

    }
}
