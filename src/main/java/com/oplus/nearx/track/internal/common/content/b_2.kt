package com.oplus.nearx.track.internal.common.content

import android.content.Context
import com.oplus.nearx.track.TrackApi

/**
 * The tracker's global content: the application it was set up with and its region. Callers reach
 * the instance as `b_2.l` and the shortcuts on the class.
 */
class b_2 private constructor() {

    /** The application context; fails before the tracker is set up. */
    fun b(): Context = TrackApi.getApplication() ?: throw IllegalStateException("tracker not set up")

    /** Where the client id comes from; null while the app sets none. */
    @Volatile
    var clientInfoProvider: ClientInfoProvider? = null

    /** The region of the tracked data ("" before setup). */
    fun h(): String = TrackApi.getSdkConfig()?.region ?: ""

    companion object {
        @JvmField
        val l = b_2()

        fun b(): Context = l.b()

        /**
         * Whether this process stores and uploads its events itself (true: each process of the app
         * uses its own database; false would send them to the event providers of the main process).
         */
        fun c(): Boolean = true
    }
}
