package com.oplus.nearx.track.internal.record

import com.oplus.nearx.track.TrackApi

/** Drops the events that the remote config's blacklist names ("group_id"). */
object BlackListFilter {
    /** The bean when it may be recorded; null when blacklisted. */
    fun filter(trackBean: TrackBean, appId: Long): TrackBean? {
        val blackList = TrackApi.getInstance(appId).getConfig().eventBlackList
        return if ("${trackBean.event_group}_${trackBean.event_id}" in blackList) null else trackBean
    }
}
