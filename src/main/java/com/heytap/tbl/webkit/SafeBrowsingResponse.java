package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Answers a safe-browsing hit. */
public abstract class SafeBrowsingResponse extends android.webkit.SafeBrowsingResponse {
}
