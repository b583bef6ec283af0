/*
 * Hosts an RNCWebView inside a FrameLayout with a transparent background, and lets callers find
 * the id of a web view's parent view.
 */
package com.ixlalor.store.react.base.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

class RNCWebViewWrapper(context: Context, webView: RNCWebView) : FrameLayout(context) {
    val webView: RNCWebView

    init {
        webView.setBackgroundColor(Color.TRANSPARENT)
        addView(webView)
        this.webView = super.getChildAt(0) as RNCWebView
    }

    companion object {
        @JvmStatic
        fun getParentViewId(webView: WebView): Int {
            // A null parent, or a parent that is not a View, yields View.NO_ID.
            return (webView.parent as? View)?.id ?: View.NO_ID
        }
    }
}
