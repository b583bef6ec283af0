package cloudconfig.core

import android.content.Context

/** Records a statistics event of a cloud config instance. */
interface EventRecorder {
    fun recordCustomEvent(context: Context, category: String, eventId: String, params: Map<String, String>)
}
