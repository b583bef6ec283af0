/*
 * Callbacks for showing and hiding a WebView's full-screen custom view.
 */
package com.heytap.webpro.core;

import android.view.View;

public interface IWebVideoController {
    void onHideCustomView();

    void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback);
}
