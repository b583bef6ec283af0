package com.heytap.webview.extension.jsapi;

/** Hears the answer to a permission request a JS API executor made. */
public interface IWaitForPermissionObserver {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
