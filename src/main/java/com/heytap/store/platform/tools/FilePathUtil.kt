package com.heytap.store.platform.tools

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Between files and their uris. */
object FilePathUtil {

    @JvmStatic
    fun getUriForFile(file: File): Uri? = Uri.fromFile(file)

    @JvmStatic
    fun getFileFromUri(uri: Uri): File? = getPathFromUri(AppContextHolder.get(), uri)?.let { File(it) }

    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        val i = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (i >= 0) return c.getString(i)
                    }
                }
            } catch (e: Exception) {
                AppLogger.error("getPathFromUri: ${e.message}")
            }
        }
        return null
    }
}
