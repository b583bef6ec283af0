package com.heytap.nearx.track.internal.autoevent

import android.app.Activity
import android.os.SystemClock

/**
 * The tracker's automatic page following: once started it keeps which activity is in front and since
 * when (elapsed realtime); pausing that activity or leaving the app clears it.
 */
internal object AutoEventManager {
    @Volatile
    private var started = false

    /** The activity class in front and since when, or null. */
    @Volatile
    private var currentPage: Pair<String, Long>? = null

    fun start() {
        started = true
    }

    fun onResumed(activity: Activity) {
        if (started) currentPage = activity.javaClass.name to SystemClock.elapsedRealtime()
    }

    fun onPaused(activity: Activity) {
        if (currentPage?.first == activity.javaClass.name) currentPage = null
    }

    fun onBackground() {
        currentPage = null
    }
}
