/*
 * Turns a downloaded, gzip-compressed config package into a SQLite file at the path DirConfig
 * derives from the item's id, version and type, then confirms that the file opens as a database.
 * process runs prepareDatabaseFile and calls openDatabase only when that yields a file; the result
 * pairs the success flag with the target path, which is returned even when preparation failed. The
 * per-instance processing flag lets a repeat call reuse a file that is already unpacked.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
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

internal class DatabaseHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: DownloadTaskResult,
    private val stat: TaskStat?
) : CloudTask<DownloadTaskResult, Pair<Boolean, String>> {

    private fun getDatabasePath(): String {
        // A missing item falls back to an empty id, version -1 and type 0, so a path can still be
        // resolved.
        val configId = configItem?.configId() ?: ""
        val configVersion = configItem?.configVersion() ?: -1
        val configType = configItem?.configType() ?: 0
        return dirConfig.resolvePath(configId, configVersion, configType)
    }

    override fun configId(): String = configItem?.configId() ?: ""

    override fun process(): Pair<Boolean, String> {
        val opened = prepareDatabaseFile(data)?.let(this::openDatabase) ?: false
        return opened to getDatabasePath()
    }

    private fun prepareDatabaseFile(data: DownloadTaskResult): File? {
        if (!data.isSuccess()) return null

        stat?.updateStep(2)
        // True only on the first call since the flag was last cleared. A later call on this
        // instance with the database already present skips decompression and just discards the
        // downloaded archive.
        val unzipProcess = processing.compareAndSet(false, true)
        val dbFile = File(getDatabasePath())
        if (!unzipProcess && dbFile.exists()) {
            val oldDbFile = File(data.filePath() ?: "")
            if (oldDbFile.exists()) {
                oldDbFile.delete()
            }
            return dbFile
        }

        // Creates any missing parent directories so fileSink can create the database file.
        dbFile.parentFile?.let { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
        return try {
            fileSink(dbFile).bufferSink().use { sink ->
                fileSource(File(data.filePath() ?: "")).gzipSource().use { source ->
                    sink.writeAll(source)
                    sink.flush()
                }
            }
            // The compressed download is removed only after a full copy; on error it stays, and
            // the null result makes process report false.
            File(data.filePath() ?: "").delete()
            dbFile
        } catch (e: Exception) {
            stat?.recordException(e)
            null
        }
    }

    private fun openDatabase(dbFile: File): Boolean {
        if (dbFile.exists()) {
            stat?.updateStep(3)
            try {
                dbFile.setWritable(true)
                // Opening read-only serves only as a validity check, and the handle is closed
                // right away. processing is cleared after a successful open or a SQLiteException,
                // but not after java.sql.SQLException.
                val sqLiteDatabase = SQLiteDatabase.openDatabase(dbFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
                processing.set(false)
                if (sqLiteDatabase.isOpen) {
                    sqLiteDatabase.close()
                    stat?.completeStep(4, getDatabasePath())
                    return true
                }
            } catch (e: SQLiteException) {
                processing.set(false)
                stat?.recordException(e)
            } catch (e: SQLException) {
                stat?.recordException(e)
            }
        }
        return false
    }

    private val processing = AtomicBoolean(false)

    private val configItem by lazy { data.configItem() }

    private val logic by lazy {
        object : TaskLogic<DownloadTaskResult, Pair<Boolean, String>>(this) {}
    }

    @Throws(IOException::class)
    fun execute(): Pair<Boolean, String> {
        return logic.execute()
    }
}
