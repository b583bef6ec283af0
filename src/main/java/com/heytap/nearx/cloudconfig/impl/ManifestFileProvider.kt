/*
 * Builds TapManifest results for one config from the directory at the trace's config path. Queries
 * first check the trace's current step, and a matching step returns a single placeholder without
 * reading files. Otherwise the directory's TapManifest file is decoded and its plugins are paired
 * with sibling files by name. onConfigChanged and setFileListener share manifestDir and the
 * listener, pushing the config id and directory to that listener.
 */
package com.heytap.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.oplus.nearx.cloudconfig.bean.PluginInfo
import com.oplus.nearx.cloudconfig.bean.TapManifest
import api.EntityProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves manifest and plugin configs from the directory at configTrace.configPath, with status codes
 * producing placeholder manifests.
 */
class ManifestFileProvider(private val configTrace: ConfigTrace) : EntityProvider<TapManifest> {
    private val configId = configTrace.configId
    /**
     * This is reassigned by onConfigChanged, and both queryEntities and hasInit read it.
     */
    private var manifestDir = File(configTrace.configPath)
    private var fileListener: ((String, File) -> Unit)? = null

    /**
     * Only the four listed step values add an entry, and any other step leaves the list empty. For
     * example, step -3 adds a manifest with version -2 and last argument 1.
     */
    private fun addStatusManifest(returnData: MutableList<TapManifest>) {
        when (configTrace.currentStep) {
            -8 -> returnData.add(TapManifest(configId, configTrace.version, emptyList(), null, false, 1))
            -3 -> returnData.add(TapManifest(configId, -2, emptyList(), null, false, 1))
            -2 -> returnData.add(TapManifest(configId, -3, emptyList(), null, false,
                2))
            -1 -> returnData.add(TapManifest(configId, configTrace.version, emptyList(), null, false, 1))
        }
    }

    private fun notifyFileListener() {
        fileListener?.invoke(configId, manifestDir)
    }

    /**
     * Sets the listener for configuration files.
     * Manifest and plugin configurations notify the new listener at once.
     *
     * @param fileListener new configuration listener.
     */
    internal fun setFileListener(fileListener: ((String, File) -> Unit)) {
        // Setting the same listener instance again is ignored, and an immediate notification
        // happens only when configType is 3.
        if (this.fileListener != fileListener) {
            this.fileListener = fileListener
            if (configTrace.configType == 3) {
                notifyFileListener()
            }
        }
    }

    override fun onConfigChanged(configId: String, version: Int, moduleName: String) {
        val configFile = File(configTrace.configPath)
        // Events for another config id, or for a missing path, are ignored and manifestDir stays
        // as it was.
        if (configTrace.configId != configId || !configFile.exists()) return
        manifestDir = configFile
        notifyFileListener()
    }

    override fun queryEntities(queryParams: EntityQueryParams): List<TapManifest> {
        val tapManifest = CopyOnWriteArrayList<TapManifest>()
        val files = ConcurrentHashMap<String, String>()
        val pluginList = CopyOnWriteArrayList<PluginInfo>()
        addStatusManifest(tapManifest)
        // A placeholder from the status step ends the query before any disk access.
        if (tapManifest.isNotEmpty()) return tapManifest
        //扩展信息 通过解压文件获取
        if (manifestDir.exists() && manifestDir.isDirectory) {
            // listFiles returns null on an I/O error, in which case nothing is collected and the
            // result below is empty.
            manifestDir.listFiles()?.forEach {
                if (it.name == "TapManifest") {
                    val fileBytes = it.readBytes()
                    if (it.canRead() && fileBytes.isNotEmpty()) tapManifest.add(TapManifest.ADAPTER.decode(fileBytes))
                } else {
                    // Every file except the manifest is indexed by name so it can be matched to a
                    // plugin below.
                    files[it.name] = it.absolutePath
                }
            }
            // Without a decoded "TapManifest" file the result is empty; each plugin needs a
            // non-null name and is skipped when no file matches.
            if (tapManifest.isEmpty()) return tapManifest
            tapManifest[0].pluginList.forEach { plugin ->
                val tempFilesMap = files.filter {
                    // Matching is by substring: a plugin named "map" matches both "map.apk" and
                    // "sitemap.apk", and the first match in map iteration order becomes filePath.
                    it.key.contains(plugin.pluginName!!)
                }
                val tempValues = tempFilesMap.values
                tempValues.firstOrNull()?.let {
                    pluginList.add(plugin.copy(filePath = it))
                }
            }
            // Only the first manifest is rewritten. It gets the matched plugins, with true and 0
            // as its last two arguments, where placeholders use false and 1 or 2.
            tapManifest[0] = tapManifest[0]
                    .copy(tapManifest[0].artifactId, tapManifest[0].artifactVersion, pluginList,
                        tapManifest[0].extInfo, true, 0)
        } else {
            // A missing or non-directory path yields one default-constructed TapManifest, not an
            // empty list.
            return listOf(TapManifest())
        }
        return tapManifest
    }

    override fun hasInit(): Boolean {
        return manifestDir.exists()
    }
}
