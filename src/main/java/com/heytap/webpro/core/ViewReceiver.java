package com.heytap.webpro.core;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Collects the views a web fragment builds: its root, its WebView and the layer for state views. */
public class ViewReceiver {
    View root;
    WebView webView;
    ViewGroup statusLayer;

    public ViewReceiver receiveRoot(View root) {
        this.root = root;
        return this;
    }

    public ViewReceiver receiveWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public ViewReceiver receiveStatusLayer(ViewGroup statusLayer) {
        this.statusLayer = statusLayer;
        return this;
    }
}
