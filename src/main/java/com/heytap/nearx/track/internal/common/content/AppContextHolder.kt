package com.heytap.nearx.track.internal.common.content

import android.app.Application
import android.content.Context
import com.heytap.nearx.track.AppBuildInfo
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TriggerStrategy
import com.heytap.nearx.track.internal.common.TrackEnv
import com.heytap.nearx.track.NetworkAdapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/** The tracker's global state, filled in by NearxTrackHelper.initialize. */
object AppContextHolder {
    /** The app the tracker was set up with (NearxTrackHelper.application, which its providers fill in too). */
    var application: Application
        get() = NearxTrackHelper.application ?: throw IllegalStateException("the tracker is not set up")
        set(value) {
            NearxTrackHelper.application = value
        }

    val context: Context
        get() = application

    /** False until the tracker is set up; the stores stay no-ops until then. */
    val isInitialized: Boolean
        get() = NearxTrackHelper.application != null

    var env: TrackEnv = TrackEnv.RELEASE
    var appBuildInfo: AppBuildInfo? = null
    var configExecutor: Executor? = null
    var timeout: Int = 30000
    var triggerStrategy: TriggerStrategy? = null

    /** Per-module network adapters; a module without one uploads through NetworkAdapterHelper's. */
    val networkAdapterMap = ConcurrentHashMap<Long, NetworkAdapter>()

    /** The app's own upload limits, which replace the cloud's when large enough; none unless the app sets them. */
    var defaultTrackConfig: DefaultTrackConfig? = null

    interface DefaultTrackConfig {
        fun getUploadCount(): Int

        fun getUploadIntervalTime(): Long
    }
}
