/*
 * Collects event properties through chainable add calls; commit dispatches a task that gets a time
 * from NtpHelper and passes a TrackBean of type, id, time and serialized properties to
 * TrackRecordManager.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.event.base.IEvent
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.utils.ext.dispatchTask
import com.heytap.nearx.visulization_assist.FieldLabelBean
import org.json.JSONObject

open class TrackEvent<T : IEvent>(
    private val eventType: String,
    private val eventId: String
) : IEvent {

    private val properties = JSONObject()

    override fun add(target: FieldLabelBean): T {
        TrackParseUtil.fillJsonByFieldLabel(target, properties)
        return this as T
        }

    /**
     * A null value is skipped, so the key is not written; a repeated key replaces the earlier
     * value.
     */
    override fun add(key: String, value: Any?): T {
        value?.let {
            properties.put(key, it)
        }
        return this as T
    }

    override fun commit(context: TrackContext) {
        dispatchTask(false) {
            // The properties are serialized inside the time callback, not at the moment commit is
            // called.
            NtpHelper.getTime { now ->
                TrackRecordManager.track(
                    context,
                    TrackBean(eventType, eventId, now, properties.toString())
                )
            }
        }
    }
}
