package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask

/** Uploads a module's core events, on any network. */
class CoreUploadTask(moduleId: Long) : BaseUploadTask<TrackCoreAllNetBean>(moduleId) {
    override val beanClass: Class<TrackCoreAllNetBean> = TrackCoreAllNetBean::class.java
}
