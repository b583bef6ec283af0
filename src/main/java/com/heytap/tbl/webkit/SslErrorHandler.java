package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Answers an SSL error of a page load. */
public abstract class SslErrorHandler extends android.webkit.SslErrorHandler {
    @Override
    public abstract void proceed();

    @Override
    public abstract void cancel();
}
