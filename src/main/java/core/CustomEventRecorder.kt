package core

import android.content.Context

/** Records a statistics event of the cloud config SDK. */
interface CustomEventRecorder {
    fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>)
}
