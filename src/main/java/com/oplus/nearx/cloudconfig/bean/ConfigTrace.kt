package com.oplus.nearx.cloudconfig.bean

import com.oplus.nearx.cloudconfig.datasource.DirConfig

/**
 * What is known of one config on this device: its type (1 database, 2 file, 3 plugin), version,
 * file path, the step its loading reached and its state (1 cached, 10 checking, 20 new version,
 * 40 loading, 101 updated, 200 failed, -8 no valid version).
 */
class ConfigTrace(
    val dirConfig: DirConfig,
    val configId: String,
    var configType: Int = 0,
    var version: Int = -1,
    var isHardCoded: Boolean = false,
    var isLoaded: Boolean = false
) {
    var configPath: String = ""
    var currentStep: Int = 0
    var state: Int = 0
        private set
    private var listener: ((Int) -> Unit)? = null
    private val observers = java.util.concurrent.CopyOnWriteArrayList<(Int) -> Unit>()

    val configVersion: Int get() = version

    fun configId(): String = configId
    fun configType(): Int = configType
    fun configVersion(): Int = version
    fun configPath(): String = configPath

    fun setConfigVersion(version: Int) {
        this.version = version
    }

    /** Where the config's recorded versions are kept. */
    fun configStore(): DirConfig = dirConfig

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun updateState(state: Int) {
        this.state = state
        listener?.invoke(state)
        observers.forEach { it(state) }
    }

    /** Observers of every state change (the observable queries of this config). */
    fun register(observer: (Int) -> Unit) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregister(observer: (Int) -> Unit) {
        observers.remove(observer)
    }

    /** No check, download or answer of the server is under way or done yet. */
    fun needsUpdate(): Boolean = state !in intArrayOf(10, 20, 40, 101, -8)

    /** A check that found no valid version ends the wait like a new version. */
    fun shouldSkip(state: Int): Boolean = state == -8

    fun getStateText(withStep: Boolean): String = "state=$state" + if (withStep) ", step=$currentStep" else ""

    fun describe(): String = toString()

    override fun toString(): String =
        "ConfigTrace(configId=$configId, configType=$configType, version=$version, path=$configPath, state=$state, step=$currentStep)"
}
