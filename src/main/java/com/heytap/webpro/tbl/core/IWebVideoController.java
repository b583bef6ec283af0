/*
 * Contract for showing a custom view the web engine hands over, and later hiding it.
 */
package com.heytap.webpro.tbl.core;

import android.view.View;

public interface IWebVideoController {
    void onShowCustomView(View view, com.heytap.tbl.webkit.WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
