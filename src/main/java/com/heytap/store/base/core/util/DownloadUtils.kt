/*
 * Starts file downloads through the okdownload library and skips any URL whose host begins with
 * "oxygenos". Below Android 11, each entry point first asks for storage permission on the current
 * activity and enqueues only if it is granted; from Android 11 on, it enqueues inside doAsync
 * without asking. The single-argument path reports start, success and failure itself, and on
 * success onTaskEnd either shows the saved path or copies the cached file into the public
 * Downloads collection through MediaStore. The overloads that take a DownloadListener2 hand every
 * outcome to that listener, including an ERROR end when permission is denied.
 */
package com.heytap.store.base.core.util

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.CookieManager
import android.widget.Toast
import com.heytap.store.base.core.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datareport.helper.ReportDownLoadHelper
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.FilePathUtil
import com.heytap.store.platform.tools.PermissionSettings
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.platform.tools.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import com.liulishuo.okdownload.core.listener.DownloadListener2

object DownloadUtils {
    /**
     * Header name that getDownloadTask uses to attach the WebView cookies for the URL.
     */
    private const val COOKIE = "cookie"

    /**
     * 文件下载
     * @param url String
     */
    fun downloadFile(url: String) {
        //oxygenos域名下不下载
        val host = Uri.parse(url).host
        // A null host (for example a relative string) fails the == true test, so the download goes
        // ahead; a host such as "oxygenos.x" returns silently with no report or callback.
        if (host?.startsWith("oxygenos") == true) {
            return
        }
        //Android11.0以上不申请存储权限,下载根据分区存储表现分开处理
        ReportDownLoadHelper.reportDownLoadStart(url) //下载埋点
        // The start report has already been sent at this point, so a later permission denial is
        // paired with a failed report rather than left open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            doAsync {
                getDownloadTask(url).enqueue(getDownloadListener())
            }
        } else {
            // With no current activity nothing runs, so no download, no toast and no failure
            // report follow the start report.
            ActivityHelper.currentActivity()?.let {
                PermissionHelper.requestStoragePermission(
                    it
                ) { result ->
                    if (result) {
                        doAsync {
                            getDownloadTask(url).enqueue(getDownloadListener())
                        }
                    } else {
                        // On denial the user sees a toast and is sent to the app settings, and the
                        // failure is reported with the same message text.
                        ToastUtils.showToastById(R.string.str_need_storeage_permission)
                        PermissionSettings.openSettings(it)
                        ReportDownLoadHelper.reportDownLoadFailed(
                            url,
                            ResourceHelper.getString(R.string.str_need_storeage_permission)
                        )
                    }
                }
            }
        }
    }

    /**
     * Downloads into a directory the caller chooses, and the caller's listener receives every
     * result; no start or success reports are sent from here.
     */
    fun downloadFile(url: String , fileName:String , cachePath:String, listener: DownloadListener2){
        //oxygenos域名下不下载
        val host = Uri.parse(url).host
        if (host?.startsWith("oxygenos") == true) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            doAsync {
                getDownloadTaskForDirectoryDownloads(url, fileName, cachePath).enqueue(listener)
            }
        } else {
            // Without a current activity the listener is never called.
            ActivityHelper.currentActivity()?.let {
                PermissionHelper.requestStoragePermission(
                    it
                ) { result ->
                    if (result) {
                        doAsync {
                            getDownloadTaskForDirectoryDownloads(url, fileName, cachePath).enqueue(listener)
                        }
                    } else {
                        // This task is built only to give taskEnd a DownloadTask argument; it is
                        // never enqueued.
                        val task = DownloadUtils.getDownloadTaskForDirectoryDownloads(url, fileName, cachePath)
                        listener.taskEnd(
                            task,
                            EndCause.ERROR, Exception("denial storage permissions")
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as the overload above, but the file is written straight into the public Downloads
     * folder.
     */
    fun downloadFile(url: String , fileName:String , listener: DownloadListener2){
        //oxygenos域名下不下载
        val host = Uri.parse(url).host
        if (host?.startsWith("oxygenos") == true) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            doAsync {
                getDownloadTaskForDirectoryDownloads(url, fileName).enqueue(listener)
            }
        } else {
            ActivityHelper.currentActivity()?.let {
                PermissionHelper.requestStoragePermission(
                    it
                ) { result ->
                    if (result) {
                        doAsync {
                            getDownloadTaskForDirectoryDownloads(url, fileName).enqueue(listener)
                        }
                    } else {
                        val task = DownloadUtils.getDownloadTaskForDirectoryDownloads(url, fileName)
                        listener.taskEnd(
                            task,
                            EndCause.ERROR, Exception("denial storage permissions")
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取下载缓存地址
     * @return String
     */
    fun getDownloadCachePath(): String {
        // The app-private cache directory is writable without any storage permission.
        return AppContextHolder.getApp().cacheDir.absolutePath
    }

    /**
     * 获取下载后的监听
     * @return DownloadListener2
     */
    internal fun getDownloadListener(): DownloadListener2 {
        // Only the single-argument downloadFile uses this listener; it turns the end of the task
        // into reports, toasts and the post-download move.
        return object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {

            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // Any other cause, such as CANCELED or ERROR, counts as a failure; if realCause is
                // null, the report falls back to the cause name.
                if (cause == EndCause.COMPLETED) {
                    ReportDownLoadHelper.reportDownLoadSuccess(task.url)
                    onTaskEnd(task)
                } else {
                    ToastUtils.showToast(ResourceHelper.getString(R.string.download_failed))
                    ReportDownLoadHelper.reportDownLoadFailed(
                        task.url,
                        realCause?.message ?: cause.toString()
                    )
                    if (realCause != null) {
                        AppLogger.log("download error: ${realCause.message}")
                    }
                }
            }
        }
    }

    // 下载成功后
    internal fun onTaskEnd(task: DownloadTask) {
        // Below Android 10 the default task path is the public Downloads folder, so the file is
        // already in place and only its path is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (task.file == null) return
            ToastUtils.showToast(
                ResourceHelper.getString(R.string.download_success) + " " +
                        task.file!!.absolutePath, Toast.LENGTH_LONG
            )
        } else {
            // From Android 10 on the file sits in the cache, so the copy runs off the main thread
            // and the toast is posted back with runOnUiThread. The current activity is used as the
            // context, or the application if there is none.
            doAsync {
                (ActivityHelper.currentActivity() ?: AppContextHolder.getApp()).let {
                    if (task.file == null) return@doAsync
                    val uri = FilePathUtil.getUriForFile(task.file!!)
                    // A null task filename becomes an empty display name for the MediaStore row.
                    moveUriToExternalDownloadDir(it, uri!!, task.filename ?: "") { file ->
                        runOnUiThread {
                            ToastUtils.showToast(
                                ResourceHelper.getString(R.string.download_success) + " " +
                                        file.absolutePath, Toast.LENGTH_LONG
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves to the cache directory with no cookie header; setPassIfAlreadyCompleted lets the
     * library skip a file that is already fully downloaded.
     */
    fun getDownloadTask(url: String, fileName: String): DownloadTask {
        val cachePath = getDownloadCachePath()
        return DownloadTask.Builder(url, cachePath, fileName)
            .setPassIfAlreadyCompleted(true)
            .build()
    }

    /**
     * Builds the target from the public Downloads folder path, so below Android 11 this depends on
     * the storage permission requested by the callers.
     */
    fun getDownloadTaskForDirectoryDownloads(url: String, fileName: String): DownloadTask {
        val downloadPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        return DownloadTask.Builder(url, downloadPath, fileName)
            .setPassIfAlreadyCompleted(true).build()
    }

    fun getDownloadTaskForDirectoryDownloads(
        url: String,
        fileName: String,
        cachePath: String
    ): DownloadTask {
        return DownloadTask.Builder(url, cachePath, fileName)
            .setPassIfAlreadyCompleted(true).build()
    }

    /**
     * Copies the content at uri into a new MediaStore Downloads row named fileName under the
     * Downloads relative path, then calls callback with the File resolved from that row. On any
     * exception it deletes the partly written row and posts a failure toast.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun moveUriToExternalDownloadDir(
        context: Context,
        uri: Uri,
        fileName: String,
        callback: (File) -> Unit,
    ) {
        val resolver = context.contentResolver
        var openedInput: InputStream? = null
        var openedOutput: OutputStream? = null
        var insertedUri: Uri? = null
        try {
            val inputStream = resolver.openInputStream(uri)
            openedInput = inputStream
            // Each reassignment of openedInput keeps the outermost stream opened so far, so the
            // finally block closes the wrapper and not just the raw stream.
            val inputPath = BufferedInputStream(inputStream)
            openedInput = inputPath

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            contentValues.put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )
            // If insert returns null, nothing is copied, the callback is not called and no error
            // toast appears.
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)?.let {
                insertedUri = it
                resolver.openOutputStream(it)?.let { os ->
                    openedOutput = os
                    val outputPath = BufferedOutputStream(os)
                    openedOutput = outputPath
                    // Copies in chunks of 1024 bytes until read returns -1. For example, a
                    // 2500-byte file is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
                    val bytes = ByteArray(1024)
                    var length = inputPath.read(bytes)
                    while (length >= 0){
                        outputPath.write(bytes, 0,length)
                        outputPath.flush()
                        length = inputPath.read(bytes)
                    }

                    // The callback runs before close, but every chunk has already been flushed, so
                    // the row holds the full content by then.
                    FilePathUtil.getFileFromUri(it)?.let { file -> callback(file) }

                    outputPath.close()
                }
            }

            inputPath.close()

        } catch (e: Exception) {
            e.printStackTrace()
            // The delete is wrapped in runCatching so a failure during cleanup does not replace
            // the original error or stop the toast.
            insertedUri?.let { partial -> runCatching { resolver.delete(partial, null, null) } }
            // This method is called from doAsync, so the toast is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                ToastUtils.showToast(ResourceHelper.getString(R.string.download_failed))
            }
        } finally {
            // The streams may already be closed on the success path; runCatching absorbs any error
            // from closing them a second time.
            runCatching { openedOutput?.close() }
            runCatching { openedInput?.close() }
        }
    }

    /**
     * 下载 响应cookie和url
     * */
    fun getDownloadTask(
        url: String,
        path: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath else getDownloadCachePath(),
        fileName : String? = null
    ): DownloadTask {
        // A null fileName leaves naming to the download library, e.g. from the response or the
        // URL. Below Android 10 the default path is the public Downloads folder; from 10 on it is
        // the cache, and onTaskEnd moves the file to Downloads through MediaStore.
        val builder = DownloadTask.Builder(url, path, fileName)
            .setPassIfAlreadyCompleted(true)
        // Sends the WebView cookies stored for this URL as the cookie header.
        builder.addHeader(COOKIE, CookieManager.getInstance().getCookie(url))
        return builder.build()
    }
}
