package com.oplus.nearx.track.internal.record

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.UploadType

/**
 * Applies the remote event rules to an event: a rule ("group_id" -> UploadType) chooses how the
 * event is uploaded; without one it goes with the timed uploads.
 */
object EventRuleHelper {

    private fun rule(appId: Long, eventGroup: String, eventId: String): UploadType? =
        TrackApi.getInstance(appId).getConfig().eventRuleConfig["${eventGroup}_$eventId"] as? UploadType

    fun isRealTimeEvent(appId: Long, eventGroup: String, eventId: String): Boolean =
        rule(appId, eventGroup, eventId) == UploadType.REALTIME

    fun fillConfigs(trackBean: TrackBean, appId: Long): TrackBean? {
        trackBean.upload_type = (rule(appId, trackBean.event_group, trackBean.event_id) ?: UploadType.TIMING).value()
        return trackBean
    }
}
