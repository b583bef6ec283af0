/*
 * Unpacks a downloaded gzip config package into a plain file and reports progress to the optional
 * TaskStat. process always returns the absolute path of the target file, whether the download
 * succeeded, the unpacking worked or the file exists, so callers must check the file themselves.
 * As in the database task, the processing flag lets a repeat call reuse an existing unpacked file
 * instead of decompressing again.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.bean.bufferSink
import com.oplus.nearx.cloudconfig.bean.fileSink
import com.oplus.nearx.cloudconfig.bean.fileSource
import com.oplus.nearx.cloudconfig.bean.gzipSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.stat.TaskStat
import cloudconfig.core.CloudTask
import java.io.File
import java.io.IOException
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

internal class FileHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: DownloadTaskResult,
    private val stat: TaskStat?
) : CloudTask<DownloadTaskResult, String> {

    private fun getFilePath(): String {
        val configId = configItem?.configId() ?: ""
        val configVersion = configItem?.configVersion() ?: -1
        // The type argument is fixed at 2 rather than taken from the config item, so the path does
        // not depend on the item's configType.
        return dirConfig.resolvePath(configId, configVersion, 2)
    }

    override fun configId(): String = configItem?.configId() ?: ""

    override fun process(): String {
        val fileObj = prepareFile(data)
        verifyFile(fileObj)
        return fileObj.absolutePath
    }

    private fun prepareFile(data: DownloadTaskResult): File {
        val fileObj = File(getFilePath())
        // On a failed download nothing is written, and the unchanged target path is returned.
        if (!data.isSuccess()) return fileObj

        stat?.updateStep(2)
        val unzipProcess = processing.compareAndSet(false, true)
        if (!unzipProcess && fileObj.exists()) {
            val oldFile = File(data.filePath() ?: "")
            if (oldFile.exists()) {
                oldFile.delete()
            }
            return fileObj
        }

        return try {
            fileSink(fileObj).bufferSink().use { sink ->
                fileSource(File(data.filePath() ?: "")).gzipSource().use { source ->
                    sink.writeAll(source)
                    sink.flush()
                }
            }
            File(data.filePath() ?: "").delete()
            fileObj
        } catch (e: Exception) {
            stat?.recordException(e)
            // A partly written target is deleted on failure, while the compressed download is
            // kept.
            fileObj.delete()
            fileObj
        }
    }

    private fun verifyFile(fileObj: File) {
        if (fileObj.exists()) {
            stat?.updateStep(3)
            try {
                fileObj.setWritable(true)
                processing.set(false)
                // Step 4 is recorded only when the file is readable, and the result of this check
                // never reaches the caller.
                if (fileObj.canRead()) {
                    stat?.completeStep(4, getFilePath())
                }
            } catch (e: SQLException) {
                stat?.recordException(e)
            }
        }
    }

    private val processing = AtomicBoolean(false)

    private val configItem by lazy { data.configItem() }

    private val logic by lazy {
        object : TaskLogic<DownloadTaskResult, String>(this) {}
    }

    @Throws(IOException::class)
    fun execute(): String {
        return logic.execute()
    }
}
