package com.heytap.store.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.webkit.CookieManager
import androidx.core.app.NotificationCompat
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.heytap.store.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datareport.helper.ReportDownLoadHelper
import com.heytap.store.base.core.util.DownloadUtils as BaseDownloadUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog
import com.heytap.store.context.AppContext
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.resoure.LocalStringUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import app.fileprovider.FileProviderHelper
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.binaryfork.spanny.Spanny
import java.io.File

object DownloadUtils {
    private val downloadTasks = SparseArray<DownloadTask>()

    private fun showCellularNetworkDialog(url: String) {
        val currentActivity = ActivityHelper.currentActivity()
        if (currentActivity != null) {
            showCellularWarningDialog(currentActivity) { downloadFile(url) }
        }
    }

    fun showCellularWarningDialog(context: Context, rightFunc: (String) -> Unit) {
        val dialog = GeneralLeftRightConfirmDialog(context)
        with(dialog.viewModel){
            title.set(LocalStringUtil.instance.translateResponse.warning.orEmpty())
            content.set(Spanny(LocalStringUtil.instance.translateResponse.cellularNetworkHint.orEmpty()))
            cancelText  = LocalStringUtil.instance.translateResponse.downloadCancel.orEmpty()
            confirmText  = LocalStringUtil.instance.translateResponse.downloadContinue.orEmpty()
            // cancelCallback, not the confirm action, runs the download.
            cancelCallback = rightFunc
        }
        dialog.show()
    }

    fun cancelDownload(id: Int) {
        val task = downloadTasks[id]
        // The notification is removed even when no task is stored under this id.
        NotificationUtils.cancel(id)
        task?.cancel()
    }

    fun startDownload(url: String) {
        // NetworkUtils.d() selects the path that asks the user before downloading.
        if (NetworkUtils.isMobileData()) {
            showCellularNetworkDialog(url)
        } else {
            downloadFile(url)
        }
    }

    private fun createActionPendingIntent(action: String, id: Int): PendingIntent {
        val intent = Intent()
        intent.putExtra("download_id", id)
        intent.putExtra("download_action", action)
        // The download id is the request code, so each download keeps its own PendingIntent and
        // the id and action travel as its extras.
        return PendingIntent.getBroadcast(AppContext.me(), id, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    // Android 10 and later use an app files path, older versions a downloads path
    private val downloadDirectory: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PathUtils.getExternalAppDownloadPath() else PathUtils.getExternalDownloadsPath()

    private fun onDownloadSucceeded(file: File, id: Int) {
        openDownloadedFile(file, id)
        showDownPreviewDialog(file)
        // The task is dropped only after the notification and the dialog have been set up.
        downloadTasks.remove(id)
    }

    private fun onTaskEnd(task: DownloadTask, id: Int) {
        // On Android 10 and later nothing is opened or removed unless the task has a file and that
        // file maps to a uri; without a current activity the app context does the move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The file is moved into the external download directory before it is shown
            val context = ActivityHelper.currentActivity() ?: AppContext.me()
            // When there is no file the method returns, and the task stays in downloadTasks.
            task.file ?: return
            val file = task.file!!
            val build = UriUtils.file2Uri(file)
            val s = task.filename ?: ""
            build?.let { uri ->
                BaseDownloadUtils.moveUriToExternalDownloadDir(
                    context,
                    uri,
                    s
                ) {
                    // The file passed on is the one handed back by the move, not task.l().
                    onDownloadSucceeded(it, id)
                }
            }
        } else {
            onDownloadSucceeded(task.file!!, id)
        }
    }

    private fun showDownPreviewDialog(file: File?) {
        val currentActivity = ActivityHelper.currentActivity() ?: return
        showDownloadCompleteDialog(currentActivity) {
            // A null file still shows the dialog, but its button then does nothing.
            if (file != null) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = FileProviderHelper.getFileUri(
                    AppContext.me(),
                    file,
                    AppContext.me().packageName
                )
                intent.data = uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // An intent that no activity can handle is dropped without any message.
                if (intent.resolveActivity(currentActivity.packageManager) != null) {
                    currentActivity.startActivity(intent)
                }
            }
        }
    }

    fun showDownloadCompleteDialog(context: Context, rightFunc: (String) -> Unit) {
        val dialog = GeneralLeftRightConfirmDialog(context)
        dialog.binding.titleText.visibility = View.GONE

        with(dialog.viewModel){
            content.set(Spanny(LocalStringUtil.instance.translateResponse.downloadComplete.orEmpty()))
            cancelText = LocalStringUtil.instance.translateResponse.downloadCancel.orEmpty()
            confirmText =  LocalStringUtil.instance.translateResponse.preview.orEmpty()
            cancelCallback = rightFunc
        }
        dialog.show()
    }

    /**
     * The default id is the start time in milliseconds truncated to Int, so it can be negative;
     * two downloads started in the same millisecond share one id and the later task replaces the
     * earlier in downloadTasks.
     */
    internal fun downloadFile(url: String, id: Int = System.currentTimeMillis().toInt()) {
        doAsync {
            val task = buildDownloadTask(url)
            // The task is stored before the listener is attached, so cancelDownload and the retry
            // dialog can look it up by id from the first callback on.
            runOnUiThread {
                downloadTasks.put(id, task)
                task.enqueue(createTaskListener(id))
            }
        }
    }

    fun openDownloadedFile(file: File?, id: Int) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        if (file != null) {
            val uri = FileProviderHelper.getFileUri(
                AppContext.me(),
                file,
                AppContext.me().packageName
            )
            intent.data = uri
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The content intent also uses request code 0, so completed downloads share one
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            AppContext.me(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val s = LocalStringUtil.instance.translateResponse.downloadComplete.orEmpty()
        NotificationUtils.notify(id) { builder: NotificationCompat.Builder ->
            configureCompleteNotification(
                s,
                pendingIntent,
                builder
            )
        }
    }

    fun buildDownloadTask(
        url: String,
        path: String = downloadDirectory,
        filename: String? = null
    ): DownloadTask {
        // One flag is set on the builder here; a null filename is passed through to the builder.
        val builder = DownloadTask.Builder(url, path, filename)
            .setPassIfAlreadyCompleted(true)
        // The download request carries the WebView cookies of the url
        builder.addHeader("cookie", CookieManager.getInstance().getCookie(url))
        return builder.build()
    }

    private fun configureCompleteNotification(
        title: String,
        intent: PendingIntent,
        builder: NotificationCompat.Builder
    ) {
        // The localized title is also the group key, so all download notifications with the same
        // title are grouped.
        builder.setGroup(title)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(title)
        // The notification stays after it is tapped; it is removed through
        // NotificationUtils.cancel(id).
        builder.setAutoCancel(false)
        builder.setContentIntent(intent)
    }

    fun showDownloadFailedDialog(context: Context, rightFunc: (String) -> Unit) {
        val dialog = GeneralLeftRightConfirmDialog(context)
        with(dialog.viewModel){
            title.set(LocalStringUtil.instance.translateResponse.warning.orEmpty())
            content.set(Spanny(LocalStringUtil.instance.translateResponse.downloadFailedHint.orEmpty()))
            cancelText = LocalStringUtil.instance.translateResponse.downloadCancel.orEmpty()
            confirmText = LocalStringUtil.instance.translateResponse.downloadRetry.orEmpty()
            cancelCallback = rightFunc
        }
        dialog.show()
    }

    private fun showDownloadErrorDialog(id: Int) {
        ActivityHelper.currentActivity()?.let {
            val task = downloadTasks.get(id)
            // The retry restarts the same url under a new default id; the failed task stays in
            // downloadTasks, because only a successful end removes it.
            showDownloadFailedDialog(it) { downloadFile(task.url) }
        }

    }

    private fun createTaskListener(id: Int): DownloadListener1 {
        return object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                ReportDownLoadHelper.reportDownLoadStart(task.url)
            }

            override fun connected(task: DownloadTask, i: Int, l: Long, l1: Long) {}
            /**
             * The listener's arguments are current then total bytes; showProgressNotification
             * takes total first, so they are swapped here.
             */
            override fun progress(task: DownloadTask, l: Long, l1: Long) {
                val title = LocalStringUtil.instance.translateResponse.downloadTitle.orEmpty()
                showProgressNotification(id, title, l1, l)
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                // Success is decided by the EndCause value.
                if (cause == EndCause.COMPLETED) {
                    onTaskEnd(task, id)
                    ReportDownLoadHelper.reportDownLoadSuccess(task.url)
                } else if (cause == EndCause.CANCELED) {
                    NotificationUtils.cancel(id)
                } else {
                    // The progress notification is removed before the retry dialog is shown, so no
                    // stale progress bar stays behind.
                    NotificationUtils.cancel(id)
                    showDownloadErrorDialog(id)
                    AppLogger.logError("download error: " + realCause?.message)
                    ReportDownLoadHelper.reportDownLoadFailed(task.url, realCause?.message)
                }
            }
        }
    }

    fun showProgressNotification(id: Int, title: String, total: Long, current: Long) {
        NotificationUtils.notify(id) { builder: NotificationCompat.Builder ->
            configureProgressNotification(
                title,
                total,
                current,
                id,
                builder
            )
        }
    }

    private fun configureProgressNotification(
        title: String,
        total: Long,
        current: Long,
        id: Int,
        builder: NotificationCompat.Builder
    ) {
        builder.setGroup(title)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(title)
        // Both sizes are narrowed to Int, so byte counts above Int.MAX_VALUE wrap around; a total
        // of 3,000,000,000 becomes a negative max.
        builder.setProgress(total.toInt(), current.toInt(), false)
        builder.setAutoCancel(false)
        // Each progress update adds the cancel action again to the builder it is given.
        builder.addAction(
            0,
            LocalStringUtil.instance.translateResponse.downloadCancel.orEmpty(),
            createActionPendingIntent("cancel", id)
        )
    }
}
