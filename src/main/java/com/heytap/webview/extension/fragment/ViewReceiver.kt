package com.heytap.webview.extension.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** Collects the views a web fragment builds: its root, its WebView and the layer for state views. */
class ViewReceiver {
    internal var root: View? = null
    internal var webView: WebView? = null
    internal var statusLayer: ViewGroup? = null

    fun receiveRoot(root: View): ViewReceiver = apply { this.root = root }

    fun receiveWebView(webView: WebView): ViewReceiver = apply { this.webView = webView }

    fun receiveStatusLayer(statusLayer: ViewGroup): ViewReceiver = apply { this.statusLayer = statusLayer }
}
