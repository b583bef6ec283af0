package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The outcome of a media playback in a page. */
public class PlaybackResult {
    private final String mUrl;
    private final boolean mSuccess;
    private final int mErrorCode;

    public PlaybackResult(String url, boolean success, int errorCode) {
        mUrl = url;
        mSuccess = success;
        mErrorCode = errorCode;
    }

    @Override
    public String toString() {
        return "PlaybackResult{url=" + mUrl + ", success=" + mSuccess + ", errorCode=" + mErrorCode + "}";
    }
}
