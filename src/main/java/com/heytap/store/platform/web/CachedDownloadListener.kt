/*
 * Adapts okdownload's DownloadListener2 events to a DownloadCallback: the start, per-block
 * progress and final outcome are forwarded, and connection events are only logged.
 * DownLoadManager.downloadFile passes it to DownloadUtils along with a cache path. When the
 * wrapped callback is null, only the logging runs.
 */
package com.heytap.store.platform.web

import app.download.DownloadCallback
import com.heytap.store.platform.tools.AppLogger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import org.json.JSONObject

class CachedDownloadListener(private val downloadFileListener: DownloadCallback?) : DownloadListener2() {
    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        AppLogger.log("increaseBytes=$increaseBytes  ||  blockIndex=$blockIndex")
        // increaseBytes is the amount added to this block since the previous call, not a running
        // total, so the receiver has to add the values up itself.
        downloadFileListener?.fetchProgress(blockIndex,increaseBytes)
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?) {
        // Only COMPLETED counts as success; every other end cause is passed to fail.
        if (cause == EndCause.COMPLETED) {
            AppLogger.log("下载完成")
            downloadFileListener?.let {
                val filePath = task.file?.absolutePath

                // A task with no file still reports success, with an empty path.
                it.success(filePath ?: "")

            }
        } else {
            AppLogger.log("download error:${realCause?.message}")
            // realCause may be null, so the message falls back to an empty string; the JSON
            // argument is always empty.
            downloadFileListener?.fail(JSONObject(), realCause?.message ?: "")
        }
    }

    override fun taskStart(task: DownloadTask) {
        AppLogger.log("下载开始")
        downloadFileListener?.startDownLoad()
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        AppLogger.log("连接结束${responseCode}")
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        AppLogger.log("连接试用结束${responseCode}")
    }
}
