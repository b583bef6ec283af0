/*
 * Backs up and restores an encrypted string in hidden files on external storage, as one
 * DataSource2. backUp encrypts with CryptoDataHandle and writes the main file, plus a ClOs copy
 * when running as the main package. restore first migrates a legacy ClOs or Uc backup into the
 * base directory, then reads and decrypts the main file. Each operation reports its outcome as a
 * message string or RestoreResult.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.Manifest
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.storage.util.ExternalStorage
import com.platform.usercenter.ac.storage.util.FileMover
import com.platform.usercenter.appinfo.AppEnv
import com.platform.usercenter.tools.file.AssetUtil
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.basic.provider.ConfigStrings
import java.io.File
import java.io.IOException

class ExternalDataSource : DataSource2 {
    /**
     * Each location is a .backup directory under its base path, and the file inside it is also
     * named .backup.
     */
    private val baseDir = File(BackupDirs.getBaseDir() + "/" + BACKUP_FILE)
    private val clOsDir = File(BackupDirs.getClOsDir() + "/" + BACKUP_FILE)
    private val ucDir = File(BackupDirs.getUcDir() + "/" + BACKUP_FILE)

    // file info
    private val backupFile: File = File(baseDir, BACKUP_FILE)
    private val clOsBackupFile: File = File(clOsDir, BACKUP_FILE)
    private val ucBackupFile: File = File(ucDir, BACKUP_FILE)

    override fun name(): String {
        return EXTERNAL_DATASOURCE
    }

    /**
     * True when this app is the configured main package. This decides whether backUp writes the
     * extra ClOs copy and whether legacy files are deleted after migration.
     */
    private fun isSamePackage(): Boolean {
        return BaseApp.mContext.packageName == ConfigStrings.mainPackage
    }


    //检测旧目录下的文件
    private fun migrateFile(file: File) {
        val context = BaseApp.mContext
        // The !! throws if the base backup directory cannot be ensured.
        val mDestFile = ExternalStorage.ensureDir(context, BackupDirs.getBaseDir())!!
        if (file.exists()) {
            val sourceFile = file
            Logger.info(
                "ExternalDataSource",
                "sourceFile = " + sourceFile.absolutePath
            )
            Logger.info("ExternalDataSource", "mDestFile = " + mDestFile.absolutePath)
            try {
                // A failed move is only logged, and execution continues to the cleanup below.
                FileMover.move(sourceFile, mDestFile)
            } catch (e: IOException) {
                Logger.error("ExternalDataSource", "moveFile " + e.message)
            }
            // Outside the main package, the legacy source and the whole ClOs base directory are
            // then removed.
            if (!isSamePackage()) {
                Logger.info("ExternalDataSource", "isNewPkg = true")

                //删除文件
                ExternalStorage.deleteFile(context, file)
                val baseDir = File(BackupDirs.getClOsDir())
                ExternalStorage.deleteFile(context, baseDir)
                AssetUtil.delete(baseDir)
            }
        }
    }


    @WorkerThread
    override fun backUp(src: String): String {
        AppEnv.ensureInit()
        // Any result other than 0 (PERMISSION_GRANTED) returns a message without writing anything.
        if (ContextCompat.checkSelfPermission(BaseApp.mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            return "external is not granted"
        }
        // Null encryption output aborts before any file is touched.
        val encryptedResult = mDataHandle.encrypt(src)
        if (encryptedResult == null) {
            return "encrypt data is null"
        }
        // Any exception thrown while preparing or writing becomes the returned message. The ClOs
        // copy is written before the main one.
        return runCatching {
            if (isSamePackage()) {
                AssetUtil.prepare(clOsBackupFile)
                AssetUtil.write(clOsBackupFile, encryptedResult.byteInputStream())
            }
            AssetUtil.prepare(backupFile)
            AssetUtil.write(backupFile, encryptedResult.byteInputStream())
            "backup success"
        }.getOrElse { it.message ?: "encrypt data is exception is null" }
    }

    /**
     * Deletes all three backup files and reports success whether or not any of them existed.
     */
    override fun clean(): String {
        AppEnv.ensureInit()
        AssetUtil.delete(backupFile)
        AssetUtil.delete(clOsBackupFile)
        AssetUtil.delete(ucBackupFile)
        return "clean success"
    }

    @WorkerThread
    override fun restore(): RestoreResult {
        AppEnv.ensureInit()
        if (ContextCompat.checkSelfPermission(BaseApp.mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            return RestoreResult("restore external is not granted")
        }
        // The main backup file is prepared before any legacy migration.
        AssetUtil.prepare(backupFile)
        // A ClOs backup takes precedence; the Uc one is migrated only when no ClOs file exists.
        if (clOsBackupFile.exists()) {
            Logger.info(
                "dispatch_restore",
                "ExternalDataSource movie mClOsFileName to mBackUpFileName"
            )
            migrateFile(clOsDir)
        } else if (ucBackupFile.exists()) {
            Logger.info(
                "dispatch_restore",
                "ExternalDataSource movie mUcFileName to mBackUpFileName"
            )
            migrateFile(ucDir)
        }
        // If no main file existed and migration supplied none, restore stops here.
        if (!backupFile.exists()) {
            return RestoreResult("backup file is not exist")
        }
        return runCatching {
            val encryptedResult = AssetUtil.read(backupFile.path)
            // An empty file is passed to decrypt as null.
            val decryptResult = mDataHandle.decrypt(encryptedResult.takeIf { it.isNotEmpty() })
            // Plain text becomes the restored data; otherwise the decryptor's error is reported,
            // and any thrown exception becomes the message.
            decryptResult.plainText()?.let {
                RestoreResult(data = it)
            } ?: RestoreResult(decryptResult.error())
        }.getOrElse { RestoreResult(it.message ?: "restore fail:") }
    }

    /**
     * Created on the first backUp or restore that gets past the permission check.
     */
    private val mDataHandle: CryptoDataHandle by lazy { CryptoDataHandle() }

    companion object {
        private const val EXTERNAL_DATASOURCE: String = "ExternalDataSource"
        private const val BACKUP_FILE = ".backup"
    }
}
