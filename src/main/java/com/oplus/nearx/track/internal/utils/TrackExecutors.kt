package com.oplus.nearx.track.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The tracker's two worker threads: io (recording, database) and network (config requests, uploads). */
class TrackExecutors private constructor() {

    private val io: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "track-io") }

    val network: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "track-network") }

    fun io(): ExecutorService = io

    companion object {
        private val INSTANCE by lazy { TrackExecutors() }

        @JvmStatic
        fun getInstance(): TrackExecutors = INSTANCE
    }
}
