package com.heytap.nearx.cloudconfig.device

import android.os.Build

/** The app's own match parameters of a heytap cloud config instance. */
class DeviceParams(
    private val region: String = "",
    private val model: String = Build.MODEL ?: "",
    private val version: String = Build.DISPLAY ?: "",
    private val channel: Int = 0,
    private val extras: Map<String, String> = emptyMap()
) {
    fun getRegion(): String = region
    fun getModel(): String = model
    fun getVersion(): String = version
    fun getChannel(): Int = channel
    fun getExtras(): Map<String, String> = extras

    /** One instance per product and parameters. */
    fun getKey(productId: String): CtrlKey = CtrlKey(productId, region, model, version, channel, extras)
}

/** The key the heytap cloud config instances are cached under. */
data class CtrlKey(
    val productId: String,
    val region: String,
    val model: String,
    val version: String,
    val channel: Int,
    val extras: Map<String, String>
)
