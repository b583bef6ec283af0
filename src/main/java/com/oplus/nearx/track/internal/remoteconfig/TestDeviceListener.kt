package com.oplus.nearx.track.internal.remoteconfig

/** Told whether the remote config marks this device as a test device. */
interface TestDeviceListener {
    fun onCheckTestDeviceListener(isTestDevice: Boolean)
}
