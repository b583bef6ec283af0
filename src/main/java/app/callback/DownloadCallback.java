package app.callback;

import java.io.File;

/**
 * 下载回调
 */
public interface DownloadCallback {
    /**
     * Reports progress; contentLength is boxed, so it may be null.
     */
    void onDownloading(long bytesRead, Long contentLength);

    void onDownloadSuccess(File file);

    void onDownloadFailed(Exception e);
}
