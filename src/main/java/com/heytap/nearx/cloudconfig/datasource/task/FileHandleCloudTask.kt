/*
 * Unpacks a downloaded gzip config file into a plain file at the cache path, then reports whether
 * that file can be read. process calls writeCacheFile and then verifyFile. It always returns the
 * cache file's absolute path, whether or not writing succeeded. The cache path always passes type
 * 2 instead of the config's own type. The running flag is set when writing starts and cleared once
 * the file is checked.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudConfig
import com.oplus.nearx.cloudconfig.bean.toSink as fileToSink
import com.oplus.nearx.cloudconfig.bean.toSource as fileToSource
import com.oplus.nearx.cloudconfig.bean.bufferSink as toBufferedSink
import com.oplus.nearx.cloudconfig.bean.gzipSource as toGzipSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.datasource.task.TaskLogic as CloudTaskExecutor
import com.oplus.nearx.cloudconfig.stat.TaskStat
import cloudconfig.core.CloudTask as ConfigTask
import java.io.File
import java.io.IOException
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 解压下载的配置项文件，并检查解压后的文件是否可读
 */
class FileHandleCloudTask(
        private val dirConfig: DirConfig,
        private val taskData: SourceDownRet,
        private val taskStat: TaskStat?) : ConfigTask<SourceDownRet, String> {
    private var running = AtomicBoolean(false)

    /**
     * Must be non-null, because the first access in getCachePath throws otherwise.
     */
    private val configItem: CloudConfig by lazy { taskData.updateConfig!! }

    private val executor by lazy {
        object : CloudTaskExecutor<SourceDownRet, String>(this) {
        }
    }

    /**
     * Returns the cache file in every case. When the data is invalid nothing is written. When the
     * copy throws, the partial cache file is deleted, so an existing file means a finished copy.
     */
    private fun writeCacheFile(inData: SourceDownRet): File {
        val cacheFile = File(getCachePath())
        if (inData.isDataValid) {
            taskStat?.onStep(2)
            val compareAndSet = running.compareAndSet(false, true)
            // 缓存文件已由进行中的任务写好时，只删除下载的临时文件
            if (!compareAndSet && cacheFile.exists()) {
                File(inData.tempConfigFile).let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
                return cacheFile
            }
            try {
                // use closes the gzip source and then the sink even on failure. The temp file is
                // deleted only after the copy returns normally.
                cacheFile.fileToSink().toBufferedSink().use { bufferedSink ->
                    File(inData.tempConfigFile!!).fileToSource().toGzipSource().use { bufferedSource ->
                        bufferedSink.writeAll(bufferedSource)
                        bufferedSink.flush()
                    }
                }
                File(inData.tempConfigFile).delete()
            } catch (e: Exception) {
                taskStat?.onException(e)
                cacheFile.delete()
            }

        }
        return cacheFile
    }

    /**
     * Only reports progress to taskStat. A missing or unreadable file does not change what process
     * returns.
     */
    private fun verifyFile(configFile: File) {
        if (configFile.exists()) {
            taskStat?.onStep(3)
            try {
                configFile.setWritable(true)
                running.set(false)
                if (configFile.canRead()) {
                    taskStat?.completeStep(4, getCachePath())
                }
            } catch (e: SQLException) {
                taskStat?.onException(e)
            }

        }
    }

    override fun process(): String {
        return writeCacheFile(taskData).let { configFile ->
            verifyFile(configFile)
            configFile.absolutePath
        }
    }

    private fun getCachePath() = dirConfig.resolvePath(configItem.configId, configItem.version, 2)

    override fun configId(): String = configItem.configId

    @Throws(IOException::class)
    fun runTask(): String = executor.execute()

}
