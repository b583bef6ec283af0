package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Answers a page's http authentication request. */
public abstract class HttpAuthHandler extends android.webkit.HttpAuthHandler {
    @Override
    public abstract void cancel();

    @Override
    public abstract void proceed(String username, String password);
}
