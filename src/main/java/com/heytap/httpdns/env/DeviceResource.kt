package com.heytap.httpdns.env

import android.content.Context
import android.content.SharedPreferences
import logging.CloudLogger
import weight.DeviceInfo2
import java.util.concurrent.ExecutorService

/**
 * What the HTTP DNS logic needs from the app: context, logger, its preferences, the device info,
 * the executor, and the GSLB key the servers last handed out.
 */
class DeviceResource(
    val context: Context,
    val logger: CloudLogger,
    private val spConfig: SharedPreferences,
    val deviceInfo: DeviceInfo2,
    val executor: ExecutorService
) {
    val ioExecutor: ExecutorService get() = executor

    @Volatile
    var gslbKey: String? = spConfig.getString(KEY_GSLB_KEY, null)

    fun context(): Context = context
    fun logger(): CloudLogger = logger
    fun spConfig(): SharedPreferences = spConfig
    fun sharedPreferences(): SharedPreferences = spConfig
    fun deviceInfo(): DeviceInfo2 = deviceInfo
    fun executor(): ExecutorService = executor
    fun ioExecutor(): ExecutorService = executor
    fun gslbKey(): String = gslbKey.orEmpty()

    /** Keeps a non-empty key from a response for the next requests. */
    fun updateGslbKey(key: String?) {
        if (key.isNullOrEmpty() || key == gslbKey) return
        gslbKey = key
        spConfig.edit().putString(KEY_GSLB_KEY, key).apply()
    }

    /** The TAP-GSLB request value: "hostVersion,globalVersion" of the GSLB commands applied so far. */
    fun gslbHeaderValue(host: String): String =
        "${spConfig.getLong("gslb_cmd_ver_host_$host", 0L)},${spConfig.getLong("gslb_cmd_ver_global", 0L)}"

    companion object {
        private const val KEY_GSLB_KEY = "gslb_key"
    }
}
