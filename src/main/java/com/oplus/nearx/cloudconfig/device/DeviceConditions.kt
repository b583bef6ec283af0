package com.oplus.nearx.cloudconfig.device

/**
 * The device facts a cloud config product is matched on (sent with every update check), plus the
 * app's own match parameters. [dimen] is the condition dimension the values were taken for.
 */
class DeviceConditions(
    private val packageName: String,
    private val romVersion: String,
    private val manufacturer: String,
    private val brand: String,
    private val osName: String,
    private val platform: String,
    private val model: String,
    private val sdkVersion: Int,
    private val locale: String,
    private val romName: String,
    private val apiLevel: Int,
    private val screenDensity: Int,
    private val matchMap: Map<String, String> = emptyMap(),
    val dimen: Int = 0
) {
    fun packageName(): String = packageName
    fun romVersion(): String = romVersion
    fun manufacturer(): String = manufacturer
    fun brand(): String = brand
    fun osName(): String = osName
    fun platform(): String = platform
    fun model(): String = model
    fun sdkVersion(): Int = sdkVersion
    fun locale(): String = locale
    fun romName(): String = romName
    fun apiLevel(): Int = apiLevel
    fun screenDensity(): Int = screenDensity
    fun matchMap(): Map<String, String> = matchMap

    /** The same facts for another condition dimension. */
    fun forDimen(dimen: Int): DeviceConditions = if (dimen == this.dimen) this else DeviceConditions(
        packageName, romVersion, manufacturer, brand, osName, platform, model, sdkVersion, locale,
        romName, apiLevel, screenDensity, matchMap, dimen
    )

    /** All facts by name, the app's match parameters included. */
    fun deviceParams(): Map<String, String> = LinkedHashMap<String, String>().apply {
        put("package_name", packageName)
        put("rom_version", romVersion)
        put("manufacturer", manufacturer)
        put("brand", brand)
        put("os_name", osName)
        put("platform", platform)
        put("model", model)
        put("sdk_version", sdkVersion.toString())
        put("locale", locale)
        put("rom_name", romName)
        put("api_level", apiLevel.toString())
        put("screen_density", screenDensity.toString())
        putAll(matchMap)
    }

    fun getParams(): Map<String, String> = deviceParams()

    override fun toString(): String = deviceParams().toString()
}
