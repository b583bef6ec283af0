package com.oplus.nearx.cloudconfig.bean

/** A config as kept on the device: its id (code), type (1 database, 2 file, 3 plugin) and version. */
class ConfigItem(val configId: String, val configType: Int, val version: Int) {
    /** The id under its protocol name. */
    val config_code: String get() = configId

    fun configId(): String = configId
    fun configCode(): String = configId
    fun configType(): Int = configType
    fun configVersion(): Int = version

    override fun equals(other: Any?): Boolean =
        other is ConfigItem && other.configId == configId && other.configType == configType && other.version == version

    override fun hashCode(): Int = (configId.hashCode() * 31 + configType) * 31 + version

    override fun toString(): String = "ConfigItem(configId=$configId, configType=$configType, version=$version)"
}
