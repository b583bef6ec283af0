package com.heytap.mall.viewmodel

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view client of the mall's web pages: page start, finish, errors and url loading go to the callback. */
open class WebViewClientImpl : WebViewClient() {

    private var callback: WebViewEventCallback? = null

    fun setCallback(callback: WebViewEventCallback?) {
        this.callback = callback
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callback?.onStarted(url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback?.onFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page's own failure counts, not that of an image or script inside it.
        if (request?.isForMainFrame == true) {
            callback?.onError(error?.errorCode, error?.description?.toString(), request.url?.toString())
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        callback?.shouldOverrideUrlLoading(view, request?.url?.toString()) ?: false
}
