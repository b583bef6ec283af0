/*
 * Backs up a string as one encrypted file in the shared Downloads collection through MediaStore,
 * and later reads or deletes that file. backUp, restore and clean each check the calling thread
 * and return early below Android 11 (R). Each of them finds the file with queryDatumUri by its
 * fixed title and display name, and backUp inserts a new entry when none is found. Encryption and
 * decryption go through a lazily created CryptoDataHandle. Results are reported as message strings
 * or as a RestoreResult rather than thrown.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.platform.usercenter.BaseApp
import com.platform.usercenter.tools.ThreadChecker
import com.platform.usercenter.appinfo.log.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.InputStreamReader

class PrivateFileDataSource : DataSource {

    /**
     * Subfolder of Downloads where a newly inserted backup entry is placed, used as its
     * RELATIVE_PATH.
     */
    private val relativePath = Environment.DIRECTORY_DOWNLOADS + "/com_heytap_usercenter";
    private val contentResolver: ContentResolver = BaseApp.mContext.contentResolver;
    private val dataHandle = lazy { CryptoDataHandle() }

    override fun name(): String {
        return "PrivateFileDataSource"
    }


    /**
     * Metadata for a new Downloads entry. DISPLAY_NAME and TITLE must match the selection
     * arguments in queryDatumUri, or the file cannot be found again. DATE_TAKEN is in
     * milliseconds, while DATE_ADDED and DATE_MODIFIED are in seconds, hence the division by 1000.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun buildMediaValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis()
        )
        contentValues.put(
            MediaStore.MediaColumns.DISPLAY_NAME, "heytap_backup"
        )
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH, relativePath
        )
        contentValues.put(
            MediaStore.MediaColumns.TITLE, "heytap_backup"
        )
        contentValues.put(
            MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000
        )
        contentValues.put(
            MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000
        )
        return contentValues
    }

    /**
     * Looks up the backup file in Downloads by its title and display name.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun queryDatumUri(): Uri? {
        Logger.info("PrivateFileDataSource", "queryDatumUriByTitle")
        // Both arguments are the same name because the selection matches both TITLE and
        // DISPLAY_NAME against it.
        val titleSelectionArgs = arrayOf(
            "heytap_backup", "heytap_backup"
        )
        val selection = arrayOf(
            MediaStore.MediaColumns._ID,
        )

        try {
            contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, selection,
                "${MediaStore.Downloads.TITLE}=? and ${MediaStore.Downloads.DISPLAY_NAME}=?",
                titleSelectionArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first matching row is used; any further matching entries are
                    // ignored.
                    val id =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    Logger.info("PrivateFileDataSource", "queryDatumUriByTitle uri is not null fileId:$id")
                    // Appends the row id to the Downloads collection URI, so the result addresses
                    // that single file.
                    return ContentUris.withAppendedId(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        id
                    );
                }
            }
        } catch (e: Exception) {
            // Query failures are only logged and then treated like a missing file, so the caller
            // gets null.
            Logger.error("PrivateFileDataSource", e.message)
        }

        Logger.info("PrivateFileDataSource", "queryDatumUriByTitle uri is null")

        return null
    }

    /**
     * 备份敏感数据到私域
     */
    @WorkerThread
    override fun backUp(src: String): String {
        ThreadChecker.checkThread()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Android 11 以下不支持私域空间
            return "android version lower R"
        }

        Logger.info("PrivateFileDataSource", "backUp start")
        if (TextUtils.isEmpty(src)) {
            return "backUp data is null"
        }

        // An existing entry is reused and overwritten. A new one is inserted only when the lookup
        // finds nothing, and a failed insert ends the backup.
        val uri = queryDatumUri() ?: contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            buildMediaValues()
        ) ?: return "uri is null"

        // The encrypted text is written as bytes in the default charset, and restore reads it back
        // as text lines.
        val encrypt = cryptoHandle.encrypt(src)?.toByteArray()
            ?: return "encrypt data is null"

        // Stream errors, including a null output stream reaching the !!, are caught here and
        // turned into the returned message.
        val result = runCatching {
            contentResolver.openOutputStream(uri)!!.use {
                BufferedOutputStream(it).use { bos ->
                    bos.write(encrypt)
                }
            }
            "backup success"
        }

        // On failure the exception message is returned, or a fixed text when the exception has
        // none.
        return result.getOrElse { it.message ?: "backup fail:" }
    }

    @WorkerThread
    override fun clean(): String {
        ThreadChecker.checkThread()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Android 11 以下不支持私域空间
            return "restore android version lower R"
        }

        val uri = queryDatumUri() ?: return "uri is null"

        // delete returns the number of removed rows, so zero means nothing was deleted.
        return if (0 < contentResolver.delete(uri, null, null)) {
            "clean success"
        } else {
            "delete uri is fail, may be data is not exist"
        }
    }

    @WorkerThread
    override fun restore(): RestoreResult {
        ThreadChecker.checkThread()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Android 11 以下不支持私域空间
            return RestoreResult("restore android version lower R", null)
        }

        val uri = queryDatumUri() ?: return RestoreResult("uri is null", null)

        return runCatching {
            contentResolver.openInputStream(uri)!!.use { inputStream ->
                BufferedReader(InputStreamReader(BufferedInputStream(inputStream))).use { br ->
                    val msgBuilder = StringBuilder()
                    // readLine strips line terminators, so any line breaks in the stored text are
                    // lost when the lines are joined.
                    while (true) {
                        msgBuilder.append(br.readLine() ?: break)
                    }

                    // An empty file is reported as an error without calling decrypt.
                    if (msgBuilder.isEmpty()) {
                        return RestoreResult("input stream date is empty", null)
                    }

                    // A decrypt result that carries data becomes a success; otherwise its message
                    // is passed on as the error.
                    cryptoHandle.decrypt(msgBuilder.toString()).run {
                        data()?.let {
                            return RestoreResult(null, it)
                        }
                        return RestoreResult(message(), null)
                    }
                }
            }
        }.getOrElse {
            // Any exception while opening or reading the stream lands here, including the !! on a
            // null stream. The exception's string form is included only when it has a message.
            if (it.message != null) {
                return RestoreResult("exception msg is $it", null);
            }
            return RestoreResult("exception msg is null", null);
        }
    }

    private val cryptoHandle: CryptoDataHandle
        get() = dataHandle.value
}
