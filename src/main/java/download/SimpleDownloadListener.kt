package download

import com.liulishuo.okdownload.core.listener.DownloadListener2

/**
 * A download listener that only needs the start and the end of a task; the progress callbacks in
 * between do nothing.
 */
abstract class SimpleDownloadListener : DownloadListener2()
