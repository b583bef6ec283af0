/*
 * Turns a downloaded gzip plugin package into a checked plugin directory and returns its manifest.
 * process gunzips the download into a temp path and unzips that into the versioned plugin folder.
 * It then reads the folder's TapManifest and checks it against the MD5s of the unpacked files, and
 * only a non-empty manifest leads to the finalize step. The downloadStarted flag links these
 * steps: extraction sets it and finalization clears it, while progress and errors go to the
 * optional TaskStat.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import utils.CloudFileUtils
import com.oplus.nearx.cloudconfig.bean.TapManifest
import com.oplus.nearx.cloudconfig.bean.toSink as fileToSink
import com.oplus.nearx.cloudconfig.bean.toSource as fileToSource
import com.oplus.nearx.cloudconfig.bean.bufferSink as toBufferedSink
import com.oplus.nearx.cloudconfig.bean.gzipSource as toGzipSource
import com.oplus.nearx.cloudconfig.stat.TaskStat
import cloudconfig.core.CloudTask as ConfigTask
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import java.io.File
import java.io.FileFilter
import java.sql.SQLException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

private const val PLUGIN_MANIFEST = "TapManifest"

class PluginFileHandlerCloudTask(
    private val dirConfig: DirConfig,
    private val data: SourceDownRet,
    private val stat: TaskStat?
) : ConfigTask<SourceDownRet, TapManifest> {

    private val downloadStarted = AtomicBoolean(false)
    /**
     * Requires data.updateConfig to be non-null, otherwise the first access throws; configId and
     * both path helpers depend on it.
     */
    private val configItem by lazy { data.updateConfig!!}
    private val logic by lazy {
        object : com.oplus.nearx.cloudconfig.datasource.task.TaskLogic<SourceDownRet, TapManifest>(this) {}
    }

    override fun process(): TapManifest {
        val pluginFile = extractPlugins(data)
        val tapManifest = readManifest(pluginFile)
        // An empty manifest means the manifest was missing, unreadable or failed a check, so
        // finalization and its reset of downloadStarted are skipped.
        if (tapManifest.pluginList.isNotEmpty()) {
            finalizeConfigFile(pluginFile)
        }
        return tapManifest
    }

    override fun configId(): String = configItem.configId

    /**
     * Runs the task through the anonymous TaskLogic that wraps this instance instead of calling
     * process directly.
     */
    fun execute(): TapManifest = logic.execute()

    private fun getTempPath() = dirConfig.resolvePath(
        configItem.configId + "_plugin_temp",
        configItem.version,
        2
    )

    private fun getPluginPath() = dirConfig.resolvePath(
        configItem.configId,
        configItem.version,
        3
    )

    /**
     * Unpacks the downloaded gzip plugin archive into the plugin directory.
     */
    private fun extractPlugins(
        inData: SourceDownRet
    ): File {

        val tempPath = getTempPath()
        val tempFile = File(tempPath)
        val unpackFolder = File(getPluginPath())

        if (!unpackFolder.exists()) {
            unpackFolder.mkdirs()
        }

        if (inData.isDataValid) {
            stat?.onStep(2)
            // Extraction runs if this is the first run since the last finalization, or if the temp
            // file is gone, for example because a successful unzip deleted it.
            if (downloadStarted.compareAndSet(false, true) || !tempFile.exists()) {
                try {
                    tempFile.fileToSink().toBufferedSink().use { sink ->
                        File(inData.tempConfigFile!!).fileToSource().toGzipSource().use { source ->
                            sink.writeAll(source)
                            sink.flush()
                        }
                    }
                    // The download is removed once gunzip succeeds, before the unzip is attempted.
                    File(inData.tempConfigFile).delete()
                    val successful = CloudFileUtils.unzip(tempFile, unpackFolder, stat)
                    if (successful) {
                        tempFile.delete()
                    }
                } catch (e: Exception) {
                    // Errors are reported, not rethrown, so the unpack folder is still returned
                    // and readManifest checks whatever it holds.
                    stat?.onException(e)
                }
            } else {
                val oldFile = File(inData.tempConfigFile!!)
                if (oldFile.exists())
                    oldFile.delete()
                // Reached when extraction has already started and the temp file still exists. The
                // download is discarded and the temp file is returned instead of a directory, so
                // readManifest yields an empty manifest.
                return tempFile
            }
        }
        // Also returned for invalid data, in which case the current contents of the plugin folder
        // are read.
        return unpackFolder
    }

    private fun finalizeConfigFile(configFile: File) {
        if (configFile.exists()) {
            stat?.onStep(3)
            try {
                configFile.setWritable(true)
                // Clearing the flag lets the next process call extract again.
                downloadStarted.set(false)
                if (configFile.canRead()) {
                    stat?.completeStep(4, configFile.absolutePath)
                }
            } catch (e: SQLException) {
                stat?.onException(e)
            }
        }
    }

    /**
     * Returns an empty TapManifest on any failure: the path is not a directory, the manifest is
     * missing or empty, the plugin list is empty, a plugin has no MD5, or a file does not match.
     */
    private fun readManifest(file: File): TapManifest {

        val md5Array = CopyOnWriteArrayList<String>()
        if (file.exists() && file.isDirectory) {
            val manifestFile = file.listFiles(PluginManifestFilter)?.firstOrNull()
            val tapManifest = (if (manifestFile != null && manifestFile.canRead()) {
                manifestFile.readBytes().let {
                    if (it.isNotEmpty()) {
                        TapManifest.ADAPTER.decode(it)
                    } else {
                        null
                    }
                }
            } else {
                null
            }) ?: TapManifest()

            if (tapManifest.pluginList.isNullOrEmpty()) {
                return TapManifest()
            }

            tapManifest.pluginList.forEach {
                val md5 = it.md5
                if (md5.isNullOrEmpty()) {
                    stat?.onException(
                        RuntimeException(
                            "TapManifest中" + it.pluginName
                                    + "插件文件MD5值为空...请检查TapManifest文件!"
                        )
                    )
                    // A single plugin without an MD5 rejects the whole manifest.
                    return TapManifest()
                }
                md5Array.add(md5)
            }

            // Every plugin file must match an MD5 listed in the manifest.
            file.listFiles()?.filter { it.name != PLUGIN_MANIFEST }?.forEach {
                // Example: the manifest lists MD5s [a, b] and the unpacked files hash to a and c.
                // The second file fails, so step -6 is reported and an empty manifest is returned;
                // list order and duplicates do not matter.
                val md5 = CloudFileUtils.getMd5(it)
                if (!md5Array.contains(md5)) {
                    stat?.onStep(-6)
                    stat?.onException(
                        java.lang.RuntimeException(
                            it.name + "文件MD5值校验失败，" + it.name +
                                    " MD5：$md5 PluginInfo MD5：$md5Array" + " ...请检查插件文件！"
                        )
                    )
                    return TapManifest()
                }
            }
            return tapManifest
        }
        return TapManifest()
    }

    /**
     * Accepts only the TapManifest file.
     */
    private object PluginManifestFilter : FileFilter {
        override fun accept(pathName: File): Boolean {
            return pathName.name == PLUGIN_MANIFEST
        }

    }
}
