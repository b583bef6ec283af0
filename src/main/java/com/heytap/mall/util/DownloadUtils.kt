/*
 * Downloads files with OkDownload and reports progress and outcome through notifications and
 * dialogs. download() may first ask for confirmation on mobile data; downloadFile() builds the
 * task on a background thread, then on the main thread stores it in the shared tasks map under its
 * id and enqueues it with a listener bound to that id. The same id keys the map entry, the
 * notification and the cancel PendingIntent, so cancelDownload() and the listener callbacks all
 * reach the same download. On Android 10 and above a finished file is first copied through a
 * content URI before the completion notification appears.
 */
package com.heytap.mall.util

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.SparseArray
import android.webkit.CookieManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.heytap.store.context.AppContext
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.platform.tools.AppLogger as Logger
import androidx.core.content.FileProvider
import io.galvafen.utils.FileUtils
import io.galvafen.utils.doAsync
import io.galvafen.utils.runOnMainThread
import java.io.File

object DownloadUtils {
    /**
     * Maps each download id to its task; written on the main thread in downloadFile, read by
     * cancelDownload and the retry dialog, and removed only in completeDownload.
     */
    private val tasks: SparseArray<DownloadTask> = SparseArray()

    /**
     * 在后台创建下载任务，按 id 记录后加入下载队列
     */
    internal fun downloadFile(url: String, id: Int = System.currentTimeMillis().toInt()) {
        // The task is built off the main thread, while the map write and enqueue run back on the
        // main thread, so the entry exists before any listener callback for this id.
        doAsync {
            val task = createDownloadTask(url)
            runOnMainThread {
                tasks.put(id, task)
                task.enqueue(createTaskListener(id))
            }
        }
    }

    private fun createActionIntent(action: String, id: Int): PendingIntent {
        val actionIntent = Intent()
        actionIntent.putExtra("download_id", id)
        actionIntent.putExtra("download_action", action)
        // The download id is the request code, so each download keeps its own PendingIntent and
        // the id and action travel as its extras.
        return PendingIntent.getBroadcast(AppContext.me(), id, actionIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getDownloadDirectory(): String {
        // On Android 10 (Q) and above files land in the app's internal files directory and are
        // copied out in onTaskEnd; below that they go straight to the public Downloads directory.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PathUtils.getInternalAppFilesPath()
        } else {
            PathUtils.getExternalDownloadsPath()
        }
    }

    private fun createTaskListener(id: Int): DownloadListener1 {
        return object : DownloadListener1() {
            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // A null title becomes an empty string; each progress callback reposts the
                // notification under the same id, so it updates in place.
                val title = LocalStringUtil.getGeneral().downloadTitle ?: ""
                showDownloadProgressNotification(id, title, totalLength, currentOffset)
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            }

            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            /**
             * COMPLETED goes on to onTaskEnd, CANCELED only clears the notification, and every
             * other cause clears it, offers a retry dialog and logs the underlying exception
             * message.
             */
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?, model: Listener1Assist.Listener1Model) {
                // Success is decided by the EndCause value.
                if (cause == EndCause.COMPLETED) {
                    onTaskEnd(task, id)
                } else if (cause == EndCause.CANCELED) {
                    NotificationUtils.cancel(id)
                } else {
                    NotificationUtils.cancel(id)
                    showDownloadErrorDialog(id)
                    Logger.e("download error: ${realCause?.message}")
                }
            }

        }
    }

    /**
     * Shows the openable notification first, then drops the task from the map.
     */
    private fun completeDownload(file: File?, id: Int) {
        showDownloadCompleteNotification(file, id)
        tasks.remove(id)
    }

    private fun onTaskEnd(task: DownloadTask, downloadId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上先复制下载好的文件（无当前页面时用应用上下文），再回到主线程提示
            doAsync {
                (ActivityHelper.currentActivity() ?: AppContext.me()).let { context ->
                    task.file?.let { originalFile ->
                        val originUri = UriUtils.file2Uri(originalFile)
                        FileUtils.copyUriToFile(context, originUri, task.filename ?: "") { topFile ->
                            runOnMainThread {
                                // An empty path from the copy is handled like a failed download:
                                // the notification is cleared and the retry dialog offered.
                                if (topFile.path.isNullOrEmpty()) {
                                    NotificationUtils.cancel(downloadId)
                                    showDownloadErrorDialog(downloadId)
                                } else {
                                    completeDownload(topFile, downloadId)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Below Q the file already sits in the public Downloads directory, so it is used as
            // is.
            completeDownload(task.file, downloadId)
        }
    }

    /**
     * Nothing is shown when no activity is in front; a retry starts a new download of the same URL
     * under a fresh time-based id.
     */
    private fun showDownloadErrorDialog(id: Int) {
        ActivityHelper.currentActivity()?.let { activity ->
            val task = tasks.get(id)
            GeneralLeftRightConfirmDialog.showDownloadFailedDialog(activity) {
                downloadFile(task.url)
            }
        }
    }

    /**
     * Confirming calls downloadFile directly, so the mobile-data check is not run again.
     */
    private fun showDownloadWithCellularNetworkDialog(url: String) {
        ActivityHelper.currentActivity()?.let { activity ->
            GeneralLeftRightConfirmDialog.showCellularNetworkDialog(activity) {
                downloadFile(url)
            }
        }
    }

    /**
     * An unknown id still clears its notification; only a known task is cancelled.
     */
    fun cancelDownload(id: Int) {
        val task = tasks.get(id)
        NotificationUtils.cancel(id)
        task?.cancel()
    }

    fun download(url: String) {
        // On mobile data the download starts only after the user confirms, so with no current
        // activity nothing starts.
        if (NetworkUtils.isMobileData()) {
            showDownloadWithCellularNetworkDialog(url)
        } else {
            downloadFile(url)
        }
    }

    /**
     * 创建 DownLoad Builder，并设置请求头
     */
    fun createDownloadTask(url: String, path: String = getDownloadDirectory(), filename: String? = null): DownloadTask {
        // With pass-if-already-completed set, a file already fully downloaded ends the task as
        // completed without fetching again.
        return DownloadTask.Builder(url, path, filename).also { builder ->
            builder.setPassIfAlreadyCompleted(true)
            try {
                // Cookies WebView holds for this URL are sent as the cookie header; any Exception
                // or Error here is printed and the task is built without it.
                val cookieManager: CookieManager = CookieManager.getInstance()
                val cookies: String? = cookieManager.getCookie(url)
                builder.addHeader("cookie", cookies)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Error) {
                error.printStackTrace()
            }
        }.build()
    }

    fun showDownloadCompleteNotification(file: File?, id: Int) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // A null file leaves the intent without data, yet the notification is still posted.
            if (file != null) {
                val authority = AppContext.me().packageName
                // The package name serves as the FileProvider authority; a throw here is caught
                // below, so no notification appears.
                intent.data = FileProvider.getUriForFile(AppContext.me(), authority, file)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val installIntent: PendingIntent = PendingIntent.getActivity(AppContext.me(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val title = LocalStringUtil.getGeneral().downloadComplete ?: ""
            NotificationUtils.notify(id) {
                it.setGroup(title)
                // 通知小图标资源
                it.setSmallIcon(2131231879)
                it.setContentTitle(title)
                // The notification stays after being tapped.
                it.setAutoCancel(false)
                it.setContentIntent(installIntent)
            }
        } catch (e: Exception) {
            Logger.e("showDownloadCompleteNotification error: ${e.message}", e)
        }
    }

    fun showDownloadProgressNotification(id: Int, title: String, total: Long, currentOffset: Long) {
        NotificationUtils.notify(id) {
            it.setGroup(title)
            // 通知小图标资源
            it.setSmallIcon(2131231879)
            it.setContentTitle(title)
            // Progress is passed as ints, e.g. 2,500,000 of 10,000,000 bytes fills a quarter of
            // the bar.
            it.setProgress(total.toInt(), currentOffset.toInt(), false)
            it.setAutoCancel(false)
            val cancel = LocalStringUtil.getGeneral().downloadCancel ?: ""
            // The cancel button broadcasts this download's id with the "cancel" action.
            it.addAction(0, cancel, createActionIntent("cancel", id))
        }
    }
}
