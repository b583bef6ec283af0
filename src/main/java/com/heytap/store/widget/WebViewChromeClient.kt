/*
 * Adapts WebChromeClient events to one optional WebViewCallback. Progress and title run the
 * default handling first and are then passed on, while geolocation prompts, JavaScript confirm
 * dialogs and file choosers go straight to the listener. The listener is set after construction
 * through setListener and can be replaced or cleared with null.
 */
package com.heytap.store.widget

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

open class WebViewChromeClient: WebChromeClient() {
    private var listener: WebViewCallback? = null
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onProgressUpdate(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }
    fun setListener(listener: WebViewCallback?) {
        this.listener = listener
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        listener?.onGeolocationPermissionRequest(origin, callback)
    }
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean
    {
        // With no listener this returns false, so WebView falls back to its default handling; the
        // file chooser below does the same.
        return listener?.onJsConfirm(view, url, message, result) ?: false
    }
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        return listener?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    }
}
