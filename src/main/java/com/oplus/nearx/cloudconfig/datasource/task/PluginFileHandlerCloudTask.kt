/*
 * Turns a verified download into a plugin directory and checks it against its manifest. process
 * calls prepareFile, which gunzips the download to a temporary path and unzips that into the
 * target directory. It then calls parseManifest, which decodes the TapManifest file there and
 * requires every other file's MD5 to appear in it. Finally, finishFile runs when plugins are
 * listed. downloading is set on the first prepare and cleared in finishFile, so a repeat call in
 * between skips extraction while the temporary file exists. Failures go to stat and yield an empty
 * TapManifest.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.TapManifest
import com.oplus.nearx.cloudconfig.bean.bufferedSink
import com.oplus.nearx.cloudconfig.bean.fileSink
import com.oplus.nearx.cloudconfig.bean.fileSource
import com.oplus.nearx.cloudconfig.bean.gzipSource
import com.oplus.nearx.cloudconfig.stat.TaskStat
import cloudconfig.core.CloudTask
import core.ConfigPaths
import utils.CloudFileUtils
import java.io.File
import java.io.FileFilter
import java.sql.SQLException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Plugin包文件最终校验、移动
 *
 */
class PluginFileHandlerCloudTask(
        private val dirConfig: ConfigPaths,
        private val data: DownloadTaskResult,
        private val stat: TaskStat?

) : CloudTask<DownloadTaskResult, TapManifest> {

    /**
     * Set by compareAndSet in prepareFile and reset in finishFile.
     */
    private var downloading = AtomicBoolean(false)

    override fun configId(): String = configItem?.config_code ?: ""

    override fun process(): TapManifest {
        val tempDir = prepareFile(data)
        val manifest = parseManifest(tempDir)
        if (manifest.pluginList.isNotEmpty()) {
            finishFile(tempDir)
        }
        return manifest
    }

    /**
     * 准备文件
     * 1.判断是否已经处理过文件，第一次进入downloading为false，修改为true。
     * 2.如果已经处理过且临时文件存在，删除下载的压缩包并返回临时文件。
     * 3.否则解压下载的文件，再解压到目标目录，成功后删除临时文件。
     */
    private fun prepareFile(inData: DownloadTaskResult): File {
        // The temporary path uses state 2 and the target directory uses state 3. Both are keyed by
        // the item's version, or -1.
        val tempDir = tempDir()
        val tapConfigDir = File(tempDir)
        val manifestDir = File(targetDir())
        if (!manifestDir.exists()) {
            manifestDir.mkdirs()
        }
        // If the previous stage did not verify the download, nothing is extracted and the existing
        // target directory is returned for parsing.
        if (inData.isNeedOpt) {
            stat?.onStep(2)
            val isFirst = downloading.compareAndSet(false, true)
            // 如果不是第一次下载文件，移除下载下来的压缩包
            if (!isFirst && tapConfigDir.exists()) {
                val downloadFile = File(inData.filePath ?: "")
                if (downloadFile.exists()) {
                    downloadFile.delete()
                }
                return tapConfigDir
            }
            try {
                // 解压下载的文件
                bufferedSink(fileSink(tapConfigDir)).use { sink ->
                    gzipSource(fileSource(File(inData.filePath ?: ""))).use { source ->
                        sink.writeAll(source)
                        sink.flush()
                    }
                }
                File(inData.filePath ?: "").delete()

                // The temporary file is kept when unzipping reports failure.
                if (CloudFileUtils.unzip(tapConfigDir, manifestDir, stat)) {
                    tapConfigDir.delete()
                }
            } catch (e: Exception) {
                stat?.onException(e)
            }
        }
        return manifestDir
    }

    /**
     * 解析Manifest并校验插件文件的MD5
     */
    private fun parseManifest(tempDir: File): TapManifest {
        val md5Array = CopyOnWriteArrayList<String>()
        // A missing target, or one that is not a directory, gives an empty manifest.
        if (!tempDir.exists() || !tempDir.isDirectory) {
            return TapManifest()
        }
        // get manifest file
        val manifestFile = tempDir.listFiles(FileFilter { it.name == "TapManifest" })?.firstOrNull()
        val manifest = if (manifestFile?.canRead() == true) {
            val bytes = manifestFile.readBytes()
            if (bytes.isNotEmpty()) {
                TapManifest.ADAPTER.decode(bytes)
            } else
                null
        } else {
            null
        } ?: TapManifest()
         // A null or empty plugin list reaches the elvis below and returns an empty manifest. Any
         // plugin without an MD5 also aborts with an empty manifest.
         manifest.pluginList?.takeIf { it.isNotEmpty() }?.apply {
            for (pluginInfo in this) {
                if (pluginInfo.md5?.isNotEmpty() == true) {
                    md5Array.add(pluginInfo.md5 ?: "")
                }else{
                    stat?.onException(RuntimeException("TapManifest中${pluginInfo.pluginName}插件文件MD5值为空...请检查TapManifest文件!"))
                    return TapManifest()
                }
            }
            //  校验md5
             tempDir.listFiles()?.filter {
                 it.name != "TapManifest"
             }?.forEachIndexed { _, pluginFile ->
                val md5 = CloudFileUtils.getMd5(pluginFile)
                if (!md5Array.contains(md5)) {
                    stat?.onStep(-6)
                    stat?.onException(RuntimeException("${pluginFile.name}文件MD5值校验失败，${pluginFile.name} MD5：$md5 PluginInfo MD5：$md5Array ...请检查插件文件！"))
                    return TapManifest()
                }
            }
        } ?: return TapManifest()
        return manifest
    }

    private fun finishFile(configFile: File) {
        // Reports step 4 with the absolute path once the directory is readable. Only SQLException
        // is caught here, so other exceptions are left to the caller.
        if (configFile.exists()) {
            stat?.onStep(3)
            try {
                configFile.setWritable(true)
                this@PluginFileHandlerCloudTask.downloading.set(false)
                if (configFile.canRead()) {
                    stat?.onStep(4, configFile.absolutePath)
                }
            } catch (e: SQLException) {
                stat?.onException(e)
            }
        }
    }

    private val configItem: ConfigItem? by lazy {
        data.configItem
    }



    /**
     * With a null item, the template puts the text null before _plugin_temp.
     */
    private fun tempDir(): String = dirConfig.path(configCode = "${configItem?.config_code}_plugin_temp",
            version = configItem?.version ?: -1, state = 2)

    private fun targetDir(): String = dirConfig.path(configCode = configItem?.config_code
            ?: "", version = configItem?.version ?: -1, state = 3)

    private val logic by lazy {
        object : CloudTaskLogic<DownloadTaskResult, TapManifest>(this) {}
    }

    fun execute(): TapManifest = logic.execute()
}
