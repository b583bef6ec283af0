package com.heytap.nearx.cloudconfig.device

import android.os.Build
import com.oplus.nearx.cloudconfig.bean.SystemCondition
import java.util.Locale

/**
 * The device facts a heytap cloud config product is matched on (sent with every update check):
 * process, region, device id, condition dimension, rom version, model, brand, channel and the
 * app's own extra parameters.
 */
class DeviceMatchConditions(
    private val processName: String,
    private val area: String,
    private val deviceId: String,
    val dimen: Int,
    private val romVersion: String,
    private val model: String,
    private val brand: String = "",
    private val channel: Int = 0,
    private val extras: MutableMap<String, String> = mutableMapOf()
) {
    /** The key this device is logged under. */
    fun deviceKey(): String = deviceId

    /** The country (region) code the configs are fetched for. */
    fun configKey(): String = area

    /** The same facts for another condition dimension. */
    fun forDimen(dimen: Int): DeviceMatchConditions = if (dimen == this.dimen) this else
        DeviceMatchConditions(processName, area, deviceId, dimen, romVersion, model, brand, channel, extras)

    /** The device facts of the check-update request. */
    fun systemCondition(): SystemCondition = SystemCondition(
        rom_version = romVersion,
        manufacturer = Build.MANUFACTURER ?: "",
        brand = brand,
        os_name = "Android",
        platform = Build.HARDWARE ?: "",
        model = model,
        sdk_version = Build.VERSION.SDK_INT,
        locale = Locale.getDefault().toLanguageTag(),
        rom_name = Build.VERSION.RELEASE ?: "",
        api_level = Build.VERSION.SDK_INT
    )

    /** The app's own parameters, with the region, channel and dimension, sent as the request's custom parameters. */
    val customParams: Map<String, String>
        get() = LinkedHashMap(extras).apply {
            put("region", area)
            put("channel", channel.toString())
            put("dimen", dimen.toString())
        }

    /** All facts by name. */
    fun toMap(): Map<String, String> = LinkedHashMap<String, String>().apply {
        put("process_name", processName)
        put("region", area)
        put("device_id", deviceId)
        put("dimen", dimen.toString())
        put("rom_version", romVersion)
        put("model", model)
        put("brand", brand)
        put("channel", channel.toString())
        putAll(extras)
    }

    override fun toString(): String = toMap().toString()
}
