package com.heytap.nearx.track.internal.upload.task

import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask

/** Uploads a module's real-time events. */
class RealtimeUploadTask(moduleId: Long) : BaseUploadTask<TrackRealTimeBean>(moduleId) {
    override val beanClass: Class<TrackRealTimeBean> = TrackRealTimeBean::class.java
}
