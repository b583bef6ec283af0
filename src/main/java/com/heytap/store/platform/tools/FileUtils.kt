package com.heytap.store.platform.tools

import android.net.Uri
import java.io.File

object FileUtils {
    @JvmStatic
    fun copyFile(from: File, to: File): Boolean =
        try {
            to.parentFile?.mkdirs()
            from.copyTo(to, overwrite = true)
            true
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    fun deleteDir(dir: File?): Boolean = dir?.deleteRecursively() ?: false

    /**
     * The file behind a picked picture: a file: URI as it is, a content: URI copied into the app's
     * cache (for uploading); null when it can't be read.
     */
    @JvmStatic
    fun uriToFile(uri: Uri): File? {
        return try {
            if (uri.scheme == null || uri.scheme == "file") {
                uri.path?.let { File(it) }?.takeIf { it.exists() }
            } else {
                val context = AppContextHolder.get()
                val name = (uri.lastPathSegment ?: "picked").substringAfterLast('/')
                val out = File(context.cacheDir, "uri_" + System.currentTimeMillis() + "_" + name)
                val copied = context.contentResolver.openInputStream(uri)?.use { input ->
                    out.outputStream().use { input.copyTo(it) }
                }
                if (copied == null) null else out
            }
        } catch (e: Exception) {
            null
        }
    }
}
