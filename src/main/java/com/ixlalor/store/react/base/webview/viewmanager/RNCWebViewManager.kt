package com.ixlalor.store.react.base.webview.viewmanager

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.ixlalor.store.react.base.webview.RNCWebView
import com.ixlalor.store.react.base.webview.RNCWebViewWrapper

/**
 * Creates the JS home's web component: an RNCWebView in its wrapper.
 */
class RNCWebViewManager : SimpleViewManager<RNCWebViewWrapper>() {
    override fun getName(): String = "RNCWebView"

    override fun createViewInstance(reactContext: ThemedReactContext): RNCWebViewWrapper =
        RNCWebViewWrapper(reactContext, RNCWebView(reactContext))
}
