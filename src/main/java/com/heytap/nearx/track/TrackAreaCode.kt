package com.heytap.nearx.track

import com.heytap.nearx.track.internal.common.content.AppContextHolder

/** The data area an app reports to; [value] names the area's upload host in the SDK config. */
enum class TrackAreaCode(val value: String) {
    SEA("SEA");

    companion object {
        /** The area of the app's build info, or null before the tracker is set up. */
        fun parse(): TrackAreaCode? = AppContextHolder.appBuildInfo?.areaCode
    }
}
