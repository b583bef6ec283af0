/*
 * Runs the shared batch upload for one module's non-core records, adding an access check before
 * any upload and clearing that module's overdue non-core data before the task ends.
 */
package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.AccessHelper

class NotCoreUploadTask(moduleId: Long) : BaseUploadTask<TrackNotCoreBean>(moduleId) {
    override val beanClass: Class<TrackNotCoreBean> = TrackNotCoreBean::class.java

    override fun endTask() {
        // The queue's end step is passed in as the clearing callback, so the task finishes only
        // once that callback runs.
        OverdueDataHelper.clearNotCoreData(moduleId) {
            super.endTask()
        }
    }

    override fun canUpload(): Boolean {
        return super.canUpload() && AccessHelper.isAllowed(application)
    }
}
