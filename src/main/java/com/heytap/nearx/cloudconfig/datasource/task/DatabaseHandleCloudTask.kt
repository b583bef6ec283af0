/*
 * Turns a downloaded gzip config file into an uncompressed SQLite database at the cache path, then
 * checks that the database opens. process runs writeCacheFile, which inflates the temp file named
 * in taskData into the path that dirConfig resolves from the config's id, version and type. It
 * then passes that file to verifyDatabase. The running flag is set when writing starts and cleared
 * after the open attempt. Callers use runTask, which hands the work to a TaskLogic built around
 * this task.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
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
 * 解压下载的配置项文件，并校验解压后的数据库能否打开
 */
class DatabaseHandleCloudTask(
        private val dirConfig: DirConfig,
        private val taskData: SourceDownRet,
        private val taskStat: TaskStat?
) : ConfigTask<SourceDownRet, Pair<Boolean, String>> {
    /**
     * Set by compareAndSet in writeCacheFile and cleared in verifyDatabase. If it is already set
     * and the cache file exists, the copy is skipped.
     */
    private var running = AtomicBoolean(false)

    /**
     * taskData.updateConfig must be non-null, because the first access throws otherwise. process
     * always reaches it through getCachePath, even when the data is invalid.
     */
    private val configItem: CloudConfig by lazy { taskData.updateConfig!! }

    private val executor by lazy {
        object : CloudTaskExecutor<SourceDownRet, Pair<Boolean, String>>(this) {
        }
    }

    /**
     * Returns null when the download is invalid or the copy throws. Otherwise it returns the cache
     * file holding the gunzipped temp file.
     */
    private fun writeCacheFile(inData: SourceDownRet): File? {
        val canExists = inData.isDataValid
        if (canExists != true) {
            return null
        }
        taskStat?.onStep(2)
        val compareAndSet = running.compareAndSet(false, true)
        val cachePath = getCachePath()
        val cacheFile = File(cachePath)
        // 缓存文件已由进行中的任务写好时，只删除下载的临时文件
        if (!compareAndSet && cacheFile.exists()) {
            File(inData.tempConfigFile).let {
                if (it.exists()) {
                    it.delete()
                }
            }
            return cacheFile
        }
        val cacheFileDir = cacheFile.parentFile
        if (cacheFileDir != null && !cacheFileDir.exists()) {
            cacheFileDir.mkdirs()
        }
        // The nested finally blocks close the source and then the sink even if writeAll fails. The
        // temp file is deleted only after a full copy.
        return try {
            val bufferedSink = cacheFile.fileToSink().toBufferedSink()
            try {
                val bufferedSource = File(inData.tempConfigFile!!).fileToSource().toGzipSource()
                try {
                    bufferedSink.writeAll(bufferedSource)
                    bufferedSink.flush()
                } finally {
                    bufferedSource.close()
                }
            } finally {
                bufferedSink.close()
            }
            File(inData.tempConfigFile).delete()
            cacheFile
        } catch (e: Exception) {
            taskStat?.onException(e)
            null
        }
    }

    /**
     * Returns true only when the file exists and SQLite opens it read-only. An SQLiteException or
     * SQLException is reported and gives false.
     */
    private fun verifyDatabase(databaseFile: File): Boolean {
        val canExists = databaseFile.exists()
        if (canExists != true) {
            return false
        }
        taskStat?.onStep(3)
        try {
            databaseFile.setWritable(true)
            val database = SQLiteDatabase.openDatabase(databaseFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
            running.set(false)
            if (database.isOpen) {
                database.close()
                taskStat?.completeStep(4, getCachePath())
                return true
            }
        } catch (e: SQLiteException) {
            running.set(false)
            taskStat?.onException(e)
        } catch (e: SQLException) {
            taskStat?.onException(e)
        }
        return false
    }

    override fun process(): Pair<Boolean, String> {
        val cacheFile = writeCacheFile(taskData)
        val result = cacheFile?.run {
            verifyDatabase(this)
        } ?: false
        // The path is returned with both outcomes, so callers must check the Boolean first.
        return Pair(result, getCachePath())
    }

    private fun getCachePath(): String {
        return dirConfig.resolvePath(configItem.configId, configItem.version, configItem.type)
    }

    override fun configId(): String = configItem.configId

    @Throws(IOException::class)
    fun runTask(): Pair<Boolean, String> {
        return executor.execute()
    }
}
