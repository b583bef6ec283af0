package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The form and http-auth store of the web engine. */
public abstract class WebViewDatabase extends android.webkit.WebViewDatabase {
}
