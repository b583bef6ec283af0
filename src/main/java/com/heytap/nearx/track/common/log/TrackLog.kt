package com.heytap.nearx.track.common.log

import android.util.Log
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.oplus.common.LogLevel
import logging.CloudLogger

/** The tracker's log and its on/off switch. */
object TrackLog {
    private const val TAG = "NearxTrack"

    /** Tracking runs once the tracker is set up; until then the stores do nothing. */
    fun isTrackEnabled(): Boolean = AppContextHolder.isInitialized

    fun log(message: String, tag: String) {
        Log.d(TAG, "[$tag] $message")
    }

    private val logger = CloudLogger(LogLevel.LEVEL_DEBUG, TAG)

    fun getLogger(): CloudLogger = logger

    fun logger(): CloudLogger = logger

    fun printLog(message: String, tag: String) = log(message, tag)

    fun stackTrace(e: Throwable): String = Log.getStackTraceString(e)
}
