package com.oplus.nearx.track.internal.common.content

import android.content.Context
import com.oplus.nearx.track.TrackApi

/**
 * The tracker's global content: the application it was set up with and its region. Callers reach
 * the instance as `AppContextHolder.instance` and the shortcuts on the class.
 */
class AppContextHolder private constructor() {

    /** The application context; fails before the tracker is set up. */
    fun getContext(): Context = TrackApi.getApplication() ?: throw IllegalStateException("tracker not set up")

    /** Where the client id comes from; null while the app sets none. */
    @Volatile
    var clientInfoProvider: ClientInfoProvider? = null

    /** The region of the tracked data ("" before setup). */
    fun getRegion(): String = TrackApi.getSdkConfig()?.region ?: ""

    companion object {
        @JvmField
        val instance = AppContextHolder()

        fun getContext(): Context = instance.getContext()

        /**
         * Whether this process stores and uploads its events itself (true: each process of the app
         * uses its own database; false would send them to the event providers of the main process).
         */
        fun enableTrackInCurrentProcess(): Boolean = true
    }
}
