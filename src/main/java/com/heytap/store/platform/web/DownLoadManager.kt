/*
 * Saves web downloads in two ways. URLs are handed to DownloadUtils with an okdownload listener.
 * Base64 data, such as a data URI, is decoded and written to the public Downloads directory. Both
 * ways build the file name with resolveFileName, which keeps the last path segment and adds an
 * extension guessed from a MIME-like string when the name has none. Before Android R, the base64
 * way asks for storage permission before writing, and results reach the caller through
 * DownloadCallback success or fail.
 */
package com.heytap.store.platform.web

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.DownloadUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.permission.PermissionHelper
import app.download.DownloadCallback
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

object DownLoadManager {

    private fun saveBase64ToDownloads(base64: String, name: String, downloadFileListener: DownloadCallback?) {
        // Text before the first comma is treated as the data URI header, so
        // "data:image/png;base64" yields ".png". Without a comma, the whole string is used as the
        // header.
        val imgBase64: List<String> = base64.split(",")

        val fileName = resolveFileName(imgBase64[0], name)

        // The child starts with a slash, but java.io.File still resolves it under the Downloads
        // directory rather than as an absolute path.
        val lastFileName = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
            "/${fileName}"
        )

        doAsync {
            // writeBase64ToFile rethrows, so any decode or I/O exception becomes saved = false
            // here. The callback then gets fail instead of an exception.
            val saved = try {
                writeBase64ToFile(base64, lastFileName)
                true
            } catch (e: Exception) {
                false
            }

            downloadFileListener?.let {
                if (saved) {
                    val downloadFilePath = lastFileName.absolutePath
                    it.success(downloadFilePath)
                } else {
                    it.fail(JSONObject(), "save file failed")
                }
            }
        }
    }

    /**
     * Checks substrings in order and the first match wins. "application/gzip" gives ".gz" because
     * gzip is tested before zip, and "image/jpeg" maps to ".jpg". Empty or unmatched input gives
     * no extension.
     */
    private fun getExtensionFromMimeType(mine: String): String {
        if (TextUtils.isEmpty(mine)) return ""
        return when {
            mine.contains("audio/mpeg") -> {
                ".mp3"
            }
            mine.contains("pdf") -> {
                ".pdf"
            }
            mine.contains("gif") -> {
                ".gif"
            }
            mine.contains("png") -> {
                ".png"
            }
            mine.contains("jpeg") -> {
                ".jpg"
            }
            mine.contains("word") -> {
                ".doc"
            }
            mine.contains("excel") -> {
                ".xls"
            }
            mine.contains("powerpoint") -> {
                ".ppt"
            }
            mine.contains("gzip") -> {
                ".gz"
            }
            mine.contains("zip") -> {
                ".zip"
            }
            mine.contains("bin") -> {
                ".bin"
            }
            mine.contains("rar") -> {
                ".rar"
            }
            mine.contains("x-7z-compressed") -> {
                ".7z"
            }
            mine.contains("txt") -> {
                ".txt"
            }
            mine.contains("dxf") -> {
                ".dxf"
            }
            mine.contains("webp") -> {
                ".webp"
            }
            mine.contains("bmp") -> {
                ".bmp"
            }
            mine.contains("mp4")-> {
                ".mp4"
            }
            mine.contains("csv")-> {
                ".csv"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * For example, ("application/pdf", "docs/report") gives "report.pdf" and ("application/pdf",
     * "a/b.txt") keeps "b.txt". An empty or "dir/" name becomes the current epoch milliseconds
     * followed by the suffix.
     */
    private fun resolveFileName(mime: String, fileName: String): String {
        val suffix = getExtensionFromMimeType(mime)
        val baseName = lastPathSegment(fileName)

        val tempFileName = if (TextUtils.isEmpty(baseName)) {
           "${System.currentTimeMillis()}${suffix}"
        } else {
            // Any dot counts as an existing extension, so "v1.2" is kept with no suffix added.
            if (!baseName.contains(".")) {
                "$baseName${suffix}"
            } else {
                baseName
            }
        }

        return tempFileName

    }

    private fun lastPathSegment(fileName: String): String {
        // With no slash, the whole string is returned. "." and ".." are cleared so that they fall
        // back to a generated name.
        val name = fileName.substringAfterLast('/')
        return if (name == "." || name == "..") "" else name
    }

    /**
     * 写文件
     * @param base64Code base64 数据，可带 data URI 前缀
     * @param filePath 文件路径
     */
    private fun writeBase64ToFile(base64Code: String, filePath: File) {
        var fos: FileOutputStream? = null
        try {
            // Only the text between the first and second comma is decoded; for a data URI this is
            // the payload.
            val realCode = if (base64Code.contains(",")) {
                base64Code.split(",")[1]
            } else {
                base64Code
            }
            val data: ByteArray = Base64.decode(realCode, Base64.DEFAULT)
            // append = false overwrites any existing file with the same name.
            fos = FileOutputStream(filePath, false)
            fos.write(data)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is rethrown after printing so that saveBase64ToDownloads can report
            // failure; finally still closes the stream.
            throw e
        } finally {
            fos?.close()
        }
    }

    /**
     * 下载pdf,img等文件
     */
    fun downloadFile(
        url: String,
        fileName: String,
        cachePath: String,
        downloadFileListener: DownloadCallback?
    ) {

        //文件名称
        val resolvedName = resolveFileName(url, fileName)

        // The URL is passed as resolveFileName's MIME argument, so a URL containing "pdf" gives
        // ".pdf" when fileName has no dot. Results come back through CachedDownloadListener, which
        // wraps the caller's callback.
        DownloadUtils.downloadFile(
            url,
            resolvedName,
            cachePath,
            CachedDownloadListener(downloadFileListener)
        )

    }

    /**
     * 下载文件统一存放downloads
     */
    fun downloadFileToDownloads(
        url: String,
        fileName: String,
        downloadFileListener: DownloadCallback?
    ) {

        // Names the file the same way as downloadFile, but uses the DownloadUtils overload that
        // takes no cache path and reports through SimpleDownloadListener.
        val resolvedName = resolveFileName(url, fileName)

        DownloadUtils.downloadFile(
            url,
            resolvedName,
            SimpleDownloadListener(downloadFileListener)
        )

    }

    /**
     * 下载blob类型文件
     */
    fun saveBase64FromBlobData(base64Data: String, fileName: String, downloadSuccessListener: DownloadCallback?) {
        // From Android R (API 30), the write goes ahead without a permission request; older
        // versions ask for storage permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            doAsync {
                saveBase64ToDownloads(base64Data, fileName, downloadSuccessListener)
            }
        } else {
            // If there is no current activity, nothing is saved and the callback is never called.
            val currentActivity = ActivityHelper.currentActivity()
            currentActivity?.let {
                //需要申请权限
                PermissionHelper.requestStoragePermission(it) { result: Boolean ->
                    if (result) {
                        doAsync {
                            saveBase64ToDownloads(base64Data, fileName, downloadSuccessListener)
                        }
                    } else {
                        // A denied permission is reported through fail with an empty JSON object.
                        downloadSuccessListener?.fail(JSONObject(), "denial storage permissions")
                    }
                }
            }
        }

    }

}
