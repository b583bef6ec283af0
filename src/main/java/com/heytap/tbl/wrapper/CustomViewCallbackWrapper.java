/*
 * Exposes a platform CustomViewCallback as the library's WebChromeClient.CustomViewCallback, so
 * calling onCustomViewHidden reaches the wrapped platform callback directly.
 */
package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.WebChromeClient;

public class CustomViewCallbackWrapper implements WebChromeClient.CustomViewCallback {

    private android.webkit.WebChromeClient.CustomViewCallback wrappedCallback;

    public CustomViewCallbackWrapper(android.webkit.WebChromeClient.CustomViewCallback callback) {
        wrappedCallback = callback;
    }

    @Override
    public void onCustomViewHidden() {
        wrappedCallback.onCustomViewHidden();
    }
}
