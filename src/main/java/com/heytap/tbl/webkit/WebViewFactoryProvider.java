package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** The TBL engine's factory: the platform factory plus the engine's own entry points. */
public interface WebViewFactoryProvider extends android.webkit.WebViewFactoryProvider {
    void preInitTBLWebView(StartupCallback callback, boolean reLaunch);

    XlogManager getXlogManager();
}
