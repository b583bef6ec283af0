package com.oplus.nearx.track.internal.remoteconfig

/** Told when the global remote config has given the upload host. */
interface GlobalConfigListener {
    fun onGetUploadHostSuccess()
}
