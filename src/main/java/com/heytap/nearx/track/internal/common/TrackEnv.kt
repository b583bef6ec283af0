package com.heytap.nearx.track.internal.common

/** The server environment the tracker reports to. */
enum class TrackEnv {
    RELEASE
}
