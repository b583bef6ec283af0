package com.oplus.nearx.cloudconfig.datasource

import android.content.Context
import android.content.SharedPreferences
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import core.ConfigPaths
import logging.CloudLogger
import java.io.File

/**
 * The on-device state of one cloud config product: the directory that holds its config files
 * (named `<configCode>@<version>.<type>`, temporary files with a `_<suffix>`), and the recorded
 * versions, check times, dimension and product version in shared preferences.
 */
class DirConfig(
    context: Context,
    env: Env,
    private val productId: String,
    configRootDir: String,
    conditions: String,
    private val logger: CloudLogger,
    private val networkChangeUpdateSwitch: Boolean
) : ConfigPaths {

    private val rootDir: File = File(
        context.filesDir,
        (configRootDir.ifBlank { "nearx_cloudconfig" }) + File.separator + productId + (if (env.isDebug) "_test" else "")
    ).apply { if (!exists()) mkdirs() }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("CloudConfig_${productId}_${env.name}", Context.MODE_PRIVATE)

    init {
        // Configs fetched under other device conditions don't hold: their versions are forgotten so
        // the next check fetches them again.
        if (prefs.getString(KEY_CONDITIONS, null) != conditions) {
            prefs.edit().clear().putString(KEY_CONDITIONS, conditions).apply()
        }
    }

    override fun path(configCode: String, version: Int, state: Int, fileName: String): String {
        val name = StringBuilder(configCode).append('@').append(version)
        if (state > 0) name.append('.').append(state)
        if (fileName.isNotEmpty()) name.append('_').append(fileName)
        return File(rootDir, name.toString()).absolutePath
    }

    fun resolvePath(configId: String, version: Int, type: Int = 0, suffix: String = ""): String =
        path(configId, version, type, suffix)

    /** The config files in the directory; where a config stands in several versions, the newest is kept and the others deleted. */
    fun checkoutLocalConfigs(): List<ConfigItem> {
        val newest = HashMap<String, ConfigItem>()
        rootDir.listFiles()?.forEach { file ->
            val match = CONFIG_FILE.matchEntire(file.name) ?: return@forEach
            if (match.groupValues[1].endsWith("_plugin_temp")) return@forEach
            val item = ConfigItem(match.groupValues[1], match.groupValues[3].toInt(), match.groupValues[2].toInt())
            val old = newest[item.configId]
            if (old == null || old.version < item.version) {
                old?.let { File(path(it.configId, it.version, it.configType)).deleteRecursively() }
                newest[item.configId] = item
            } else {
                file.deleteRecursively()
            }
        }
        logger.debug("DirConfig", "local configs of $productId: ${newest.values}")
        return newest.values.toList()
    }

    fun localConfigVersion(configId: String): Int = prefs.getInt(KEY_VERSION + configId, -1)

    fun localVersion(configId: String): Int = localConfigVersion(configId)

    fun updateConfigVersion(configId: String, version: Int) {
        prefs.edit().putInt(KEY_VERSION + configId, version).apply()
    }

    fun saveConfigVersion(configId: String, version: Int) = updateConfigVersion(configId, version)

    /** Deletes a config's local file (the server withdrew it) and forgets its version. */
    fun deleteConfig(configId: String, configType: Int, file: File) {
        file.deleteRecursively()
        prefs.edit().remove(KEY_VERSION + configId).apply()
        logger.debug("DirConfig", "deleted config $configId (type $configType): $file")
    }

    /** An asset config is skipped when a newer version of it is already recorded. */
    fun shouldSkipLocalConfig(configId: String, version: Int): Boolean = localConfigVersion(configId) > version

    /** Records that the server answered for this config now. */
    fun save(item: UpdateConfigItem) {
        item.config_code?.let { prefs.edit().putLong(KEY_CHECKED + it, System.currentTimeMillis()).apply() }
    }

    fun save(items: List<UpdateConfigItem>) = items.forEach { save(it) }

    /** Milliseconds until the config may be checked again (0 or less: now). */
    fun intervalTime(configId: String): Long =
        prefs.getLong(KEY_CHECKED + configId, 0L) + CHECK_INTERVAL - System.currentTimeMillis()

    fun getLocalVersion(): Int = prefs.getInt(KEY_PRODUCT_VERSION, 0)

    fun maxVersion(): Int = getLocalVersion()

    fun setProductMaxVersion(version: Int) {
        prefs.edit().putInt(KEY_PRODUCT_VERSION, version).apply()
    }

    /** -1: the last check succeeded; 1: it waits for a network (Wi-Fi) change; 0: it failed. */
    fun versionState(): Int = prefs.getInt(KEY_VERSION_STATE, -1)

    fun setVersionState(state: Int) {
        prefs.edit().putInt(KEY_VERSION_STATE, state).apply()
    }

    /** Whether a network change triggers an update (then a check waiting for the network retries by itself). */
    fun isFlagSet(): Boolean = networkChangeUpdateSwitch

    fun dimen(): Int = prefs.getInt(KEY_DIMEN, 0)

    fun matchConditions(): Int = dimen()

    fun saveDimen(dimen: Int) {
        prefs.edit().putInt(KEY_DIMEN, dimen).apply()
    }

    private companion object {
        const val KEY_CONDITIONS = "conditions"
        const val KEY_VERSION = "version_"
        const val KEY_CHECKED = "checked_"
        const val KEY_PRODUCT_VERSION = "product_version"
        const val KEY_VERSION_STATE = "version_state"
        const val KEY_DIMEN = "dimen"
        const val CHECK_INTERVAL = 120 * 1000L
        val CONFIG_FILE = Regex("(.+)@(-?\\d+)\\.([123])")
    }
}
