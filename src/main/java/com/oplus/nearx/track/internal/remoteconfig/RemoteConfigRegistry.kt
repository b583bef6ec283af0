package com.oplus.nearx.track.internal.remoteconfig

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners told whether this device is a test device, once the remote config says so. */
object RemoteConfigRegistry {
    private val listeners = CopyOnWriteArrayList<TestDeviceListener>()

    fun addListener(listener: TestDeviceListener) {
        listeners.addIfAbsent(listener)
    }
}
