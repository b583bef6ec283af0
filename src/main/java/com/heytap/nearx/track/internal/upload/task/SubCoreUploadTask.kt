package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import com.heytap.nearx.track.internal.utils.AccessHelper

/** The sub-core upload task (TrackUploadManager's name for it): a module's sub-core events, kept for an unmetered network. */
class SubCoreUploadTask(moduleId: Long) : BaseUploadTask<TrackCoreWifiBean>(moduleId) {
    override val beanClass: Class<TrackCoreWifiBean> = TrackCoreWifiBean::class.java

    override fun canUpload(): Boolean {
        return super.canUpload() && AccessHelper.isAllowed(application)
    }
}
