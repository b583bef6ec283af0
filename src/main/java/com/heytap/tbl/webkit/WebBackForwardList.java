package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** A WebView's history. */
public abstract class WebBackForwardList extends android.webkit.WebBackForwardList {
}
