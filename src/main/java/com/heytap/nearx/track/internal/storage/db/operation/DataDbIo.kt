package com.heytap.nearx.track.internal.storage.db.operation

import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackDataBean

/**
 * One module's event store: recorded events by table, read for upload from a row id on, removed
 * once sent, and the upload success/failure account per period. Answers come through callbacks.
 */
internal interface DataDbIo {
    fun insertTrackMetaBeanList(beanList: List<TrackDataBean>, callback: ((Int) -> Unit)?)

    fun takeoutAccountToUpload(limit: Int, callBack: (List<TrackAccountData>?) -> Unit)

    fun <T : TrackDataBean?> queryTrackMetaBeanList(
        fromId: Long,
        limit: Int,
        clazz: Class<T>,
        callBack: (List<T>?) -> Unit
    )

    fun removeTrackMetaBeanList(beanList: List<TrackDataBean?>, callback: ((Int) -> Unit)?)

    /** Removes core events older than [retention] ms. */
    fun clearOverdueData(retention: Long, callback: ((Int) -> Unit)?)

    /** Removes not-core events older than [retention] ms. */
    fun clearOverdueNotCoreData(retention: Long, callback: ((Int) -> Unit)?)

    fun updateUploadtryCount(beanList: List<TrackDataBean?>, callback: ((Int) -> Unit)?)

    fun insertOrUpdateAccount(trackAccountData: TrackAccountData)

    fun close()
}
