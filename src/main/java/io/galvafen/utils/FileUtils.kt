package io.galvafen.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/** File helpers of the galvafen toolkit. */
object FileUtils {

    /**
     * Copies the content at [uri] into the app's download folder under [fileName] (the uri's own last
     * segment when blank) and hands [callback] the copy, or a file with an empty path when the copy failed.
     */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri, fileName: String, callback: (File) -> Unit) {
        val name = fileName.ifBlank {
            uri.lastPathSegment?.substringAfterLast('/')?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "download"
        }
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val target = File(directory, name)
        val copied = try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
                true
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        callback(if (copied) target else File(""))
    }
}
