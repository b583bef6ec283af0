package com.heytap.store.widget

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Forwards WebView page events to one optional WebViewCallback; with no callback set, each event
 * falls back to the base WebViewClient behaviour.
 */
open class CallbackWebViewClient : WebViewClient() {

    private var callback: WebViewCallback? = null

    /**
     * View这次加载已经完成了
     *
     *
     * Notify the host application that a page has finished loading. This method
     * is called only for main frame. When onPageFinished() is called, the
     * rendering picture may not be updated yet.
     *
     * @param view the webview
     * @param url  the url loaded
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the base handler, and only when a callback is set; a null callback makes this
        // a no-op.
        callback?.onFinished(view, url)
    }

    /**
     * View这次加载已经开始了
     *
     *
     * Notify the host application that a page has started loading. This method
     * is called only for a new main frame load. This method is called only one time for a single
     * load. If a main frame contains multiple iframes then onPageStarted will
     * be called for the main frame only.
     *
     * @param view    the webview
     * @param url     the URL of the page being loaded
     * @param favicon the favicon for this page if it already exists in the
     *                database.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callback?.onStarted(url, favicon)
    }

    /**
     * 报告来自资源请求的错误。
     *
     *
     * 资源请求无法加载资源。此回调作为请求被阻止的通知（例如，由于 {@link android.webkit.
     * WebSettings#setBlockNetworkLoads（boolean）}）
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error code may be null, and toString() on a null description or url gives the text
        // "null", not an empty string.
        if (request?.isForMainFrame != true) callback?.onError(
            error?.errorCode, error?.description.toString(),
            request?.url.toString()
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The request-based overload ignores the callback and keeps the base result, so only the
        // deprecated url overload consults it.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no callback, returns false so the WebView loads the url itself.
        return callback?.shouldOverrideUrlLoading(view, url) ?: false
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Both error overloads report to the same onError, so a callback may be called twice for
        // one failure on API levels that invoke both.
        callback?.onError(errorCode, description, failingUrl)
    }

    /**
     * Replaces any earlier callback; passing null stops all forwarding.
     */
    fun setCallback(callback: WebViewCallback?) {
        this.callback = callback
    }
}
