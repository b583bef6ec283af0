/*
 * Lets a platform DownloadListener serve as the library's DownloadListener by passing each
 * onDownloadStart call, with its four strings and its length, straight through.
 */
package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.DownloadListener;

public class DownloadListenerWrapper implements DownloadListener {

    private android.webkit.DownloadListener wrappedListener;

    public DownloadListenerWrapper(android.webkit.DownloadListener listener) {
        wrappedListener = listener;
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        wrappedListener.onDownloadStart(s, s1, s2, s3, l);
    }
}
