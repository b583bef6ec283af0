package com.heytap.webpro.tbl.core;

import android.content.Context;
import android.util.AttributeSet;
import com.heytap.tbl.webkit.WebView;

/** The SDK's WebView: content and file access off, script on. */
public class CheckWebView extends WebView {
    public CheckWebView(Context context) {
        this(context, null);
    }

    public CheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccess(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
