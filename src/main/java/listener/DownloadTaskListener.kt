package listener

import com.liulishuo.okdownload.core.listener.DownloadListener2

/**
 * A download task's listener (okdownload): taskStart and taskEnd to implement, the other callbacks
 * (connect, fetch progress) to override as needed.
 */
typealias DownloadTaskListener = DownloadListener2
