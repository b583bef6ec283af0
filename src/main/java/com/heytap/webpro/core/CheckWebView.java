package com.heytap.webpro.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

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

    /** The URL of the page shown now. */
    public String getCurShowUrl() {
        return getUrl();
    }
}
