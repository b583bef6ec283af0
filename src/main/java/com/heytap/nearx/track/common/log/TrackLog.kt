package com.heytap.nearx.track.common.log

import android.util.Log
import com.heytap.nearx.track.internal.common.content.AppContextHolder

/** The tracker's log and its on/off switch. */
object TrackLog {
    private const val TAG = "NearxTrack"

    /** Tracking runs once the tracker is set up; until then the stores do nothing. */
    fun isTrackEnabled(): Boolean = AppContextHolder.isInitialized

    fun log(message: String, tag: String) {
        Log.d(TAG, "[$tag] $message")
    }
}
