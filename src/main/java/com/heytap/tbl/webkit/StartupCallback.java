package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Hears the end of the TBL engine's pre-initialisation. */
public abstract class StartupCallback {
    public abstract void onSuccess();

    public abstract void onFailure();
}
