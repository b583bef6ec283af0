package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** A page's request for a protected resource (camera, microphone ...). */
public abstract class PermissionRequest extends android.webkit.PermissionRequest {
}
