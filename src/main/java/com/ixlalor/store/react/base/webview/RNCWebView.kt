package com.ixlalor.store.react.base.webview

import android.content.Context
import android.webkit.WebView

/**
 * The web view that the JS home's web component shows.
 */
class RNCWebView(context: Context) : WebView(context)
