/*
 * Builds the TapManifest list for one plugin config, either as a fixed status manifest or from the
 * files in the config directory. configTrace supplies the id, path, version and state. file and
 * listener are the mutable state, changed by onConfigChanged and setFileListener. queryEntities
 * decodes the directory's manifest only when the state yields no status entry.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.PluginInfo
import com.oplus.nearx.cloudconfig.bean.QueryParams
import com.oplus.nearx.cloudconfig.bean.TapManifest
import cloudconfig.core.ConfigProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Provides the [TapManifest] of a plugin config directory, with plugin file paths resolved.
 */
internal class EntityListProvider(private val configTrace: ConfigTrace) : ConfigProvider<TapManifest> {
    private val configId: String = configTrace.configId

    private var file: File = File(configTrace.configPath)

    private var listener: ((String, File) -> Unit)? = null

    /**
     * Only states -8, -3, -2 and -1 add an entry. -8 and -1 keep the trace version with resultCode
     * 1, -3 reports version -2 with resultCode 1, and -2 reports version -3 with resultCode 2.
     */
    private fun addManifestByStatus(returnData: MutableList<TapManifest>) {
        when (configTrace.state) {
            -8-> {
                returnData.add(TapManifest(configId, configTrace.configVersion, emptyList(), null, isDownLoad = false, resultCode = 1))
            }
            -3-> {
                returnData.add(TapManifest(configId, -2, emptyList(), null, isDownLoad = false, resultCode = 1))
            }

            -2->{
                returnData.add(TapManifest(configId, -3, emptyList(), null, isDownLoad = false, resultCode = 2))
            }
            -1->{
                returnData.add(TapManifest(configId, configTrace.configVersion, emptyList(), null, isDownLoad = false, resultCode = 1))
            }
        }
    }

    private fun notifyListener() {
        listener?.let { it(configId, file) }
    }

    fun setFileListener(fileListener: (String, File) -> Unit) {
        // Registering the same lambda again does nothing. A new one is called at once when the
        // state is already success or failure, so a late listener still gets the current file.
        if (listener != fileListener) {
            listener = fileListener
            if (ConfigState.isSuccess(configTrace.state) || ConfigState.isFailure(configTrace.state)) {
                notifyListener()
            }
        }
    }

    override fun onConfigChanged(configId: String, version: Int, moduleName: String) {
        val newFile = File(configTrace.configPath)
        // Events for other configs, or events that arrive before the file exists, are ignored and
        // the old file is kept.
        if (configTrace.configId == configId && newFile.exists()) {
            file = newFile
            notifyListener()
        }
    }

    override fun queryEntities(queryParams: QueryParams): List<TapManifest> {
        val list = CopyOnWriteArrayList<TapManifest>()
        val pluginList = ConcurrentHashMap<String, String>()
        val updatedPlugins = CopyOnWriteArrayList<PluginInfo>()
        addManifestByStatus(list)
        if (list.isNotEmpty()){
            return list
        }
        if (file.exists() && file.isDirectory) {
            file.listFiles()?.let {
                for (file in it) {
                    if (file.name == "TapManifest") {
                        val bytes: ByteArray = file.readBytes()
                        if (file.canRead() && bytes.isNotEmpty()) {
                            list.add(TapManifest.ADAPTER.decode(bytes))
                        }
                    } else {
                        pluginList[file.name] = file.absolutePath
                    }
                }
            }
            if (list.isEmpty()) return list
            // A plugin gets the first file whose name contains its pluginName, e.g. "foo" matches
            // "foo_v2.apk". Plugins with no match are dropped, and a null name matches any file.
            list[0].pluginList.forEach {
                val toMap = pluginList.filter {entry->
                    entry.key.contains(it.pluginName?:"")
                }
                val first = toMap.values.firstOrNull() ?: return@forEach
                updatedPlugins.add(it.copy(filePath = first))

            }
            list[0] = list[0].copy(pluginList = updatedPlugins, isDownLoad = true, resultCode = 0)

        } else {
            // A missing path or a plain file yields one default TapManifest rather than an empty
            // list.
            return listOf(TapManifest())
        }
        return list
    }

    override fun hasInit(): Boolean = file.exists()
}
