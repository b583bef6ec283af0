package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The settings of a TBL WebView. */
public abstract class WebSettings extends android.webkit.WebSettings {
}
