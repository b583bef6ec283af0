package com.heytap.nearx.cloudconfig.device

import com.heytap.common.util.SystemPropertyReader

/** Reads the device's system properties (e.g. "ro.build.display.id"). */
class DeviceInfoHelper private constructor() {

    /** The property's value, "" when it is not set or can't be read. */
    fun getValueOf(key: String): String? = SystemPropertyReader.getProperty(key, "")

    fun getPropOrDefault(key: String, defaultValue: String): String =
        SystemPropertyReader.getProperty(key, defaultValue)

    companion object {
        @JvmStatic
        val instance = DeviceInfoHelper()
    }
}
