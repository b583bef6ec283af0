package com.heytap.nearx.track

/** Lets the app decide when pending events may be uploaded. */
interface TriggerStrategy {
    fun shouldUpload(moduleId: Long, pendingCount: Int): Boolean
}
