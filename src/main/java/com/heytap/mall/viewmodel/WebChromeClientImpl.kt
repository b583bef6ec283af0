package com.heytap.mall.viewmodel

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** The chrome client of the mall's web pages: progress, title, confirms, file picking and location go to the callback. */
open class WebChromeClientImpl : WebChromeClient() {

    private var callback: WebViewEventCallback? = null

    fun setCallback(callback: WebViewEventCallback?) {
        this.callback = callback
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback?.onProgressUpdate(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callback?.onReceivedTitle(title)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        callback?.onJsConfirm(view, url, message, result) ?: super.onJsConfirm(view, url, message, result)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean = callback?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        this.callback?.onGeolocationPermissionRequest(origin, callback)
            ?: super.onGeolocationPermissionsShowPrompt(origin, callback)
    }
}
