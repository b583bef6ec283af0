/*
 * Carries one download result into the plugin task: a validity flag, the downloaded file path and
 * the config it belongs to. Equality and hashing cover all three fields.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudConfig

/**
 * Result of a source download: validity flag, temporary file and the updated config.
 */
class SourceDownRet constructor(
    private val dataValid: Boolean = false,
    val tempConfigFile: String? = "",
    val updateConfig: CloudConfig? = null
) {

    val isDataValid: Boolean
        get() = dataValid

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SourceDownRet) return false

        if (dataValid != other.dataValid) return false
        if (tempConfigFile != other.tempConfigFile) return false
        if (updateConfig != other.updateConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with factor 31. For example, valid with both other fields null gives
        // (1*31+0)*31+0 = 961.
        return ((if (dataValid) 1 else 0) * 31 + (tempConfigFile
            ?.hashCode()
            ?: 0)) * 31 + (updateConfig?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SourceDownRet(isDataValid=$dataValid, tempConfigFile=$tempConfigFile, updateConfig=$updateConfig)"
    }
}
