package com.heytap.mall.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** What the mall's web view clients ([WebViewClientImpl], [WebChromeClientImpl]) report to their page model. */
interface WebViewEventCallback {

    fun onStarted(url: String?, favicon: Bitmap?)

    fun onFinished(view: WebView?, url: String?)

    fun onError(errorCode: Int?, description: String?, failingUrl: String?)

    fun onProgressUpdate(progress: Int?)

    fun onReceivedTitle(title: String?)

    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean

    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean

    fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean

    fun onGeolocationPermissionRequest(origin: String?, callback: GeolocationPermissions.Callback?)
}
