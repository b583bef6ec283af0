/*
 * Records the end of a duration event: when invoked, it fetches NTP time and tracks one TrackBean
 * with the event's id and type, that time, and the JSON string the shared Ref holds at that
 * moment, so changes made to the Ref after construction are included.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import kotlin.jvm.internal.Ref

internal class EndCommitAction(
    private val mDurationTrackEvent: DurationTrackEvent,
    private val mTrackContext: TrackContext,
    private val mJsonDataString: Ref.ObjectRef<String>
) : () -> Unit {

    override fun invoke() {
        NtpHelper.getTime { time ->
            val eventId = mDurationTrackEvent.eventId
            val eventType = mDurationTrackEvent.eventType
            TrackRecordManager.track(
                mTrackContext,
                TrackBean(
                    eventType,
                    eventId,
                    time,
                    mJsonDataString.element as String?
                )
            )
        }
    }

}
