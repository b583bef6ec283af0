package com.oplus.nearx.track.internal.remoteconfig

import java.util.concurrent.CopyOnWriteArrayList

/** The global remote config of the tracker: the backup upload domain; listeners hear when the upload host arrives. */
object RemoteGlobalConfigManager {
    private val listeners = CopyOnWriteArrayList<GlobalConfigListener>()

    @Volatile
    private var bizBackupDomain: String? = null

    fun addListener(listener: GlobalConfigListener) {
        listeners.addIfAbsent(listener)
    }

    fun getBizBackupDomain(): String? = bizBackupDomain
}
