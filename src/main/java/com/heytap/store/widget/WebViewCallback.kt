/*
 * Declares the callbacks a web view host receives: page start, finish, title, errors and progress,
 * plus URL overrides, JavaScript confirm dialogs, file choosers and geolocation prompts.
 * WebViewChromeClient forwards its events here, and WebViewDialog implements it.
 */
package com.heytap.store.widget

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface WebViewCallback {
     fun onStarted(
          url: String?,
          favicon: Bitmap?
     )
     fun onFinished(
          view: WebView?,
          url: String?
     )
     fun onReceivedTitle(
          title: String?
     )
     fun onError(
          errorCode: Int?,
          description: String?,
          failingUrl: String?
     )
     fun onProgressUpdate(
          progress: Int?
     )
     fun shouldOverrideUrlLoading(
          view: WebView?,
          url: String?
     ): Boolean

     fun onJsConfirm(
          view: WebView?,
          url: String?,
          message: String?,
          jsResult: JsResult?
     ): Boolean

     /**
      * Returning true means the implementer keeps filePathCallback and must later answer it;
      * WebViewDialog answers with null on cancel or failure.
      */
     fun onShowFileChooser(
          webView: WebView?,
          filePathCallback: ValueCallback<Array<Uri>>?,
          fileChooserParams: WebChromeClient.FileChooserParams?
     ): Boolean
     fun onGeolocationPermissionRequest(
          origin: String?,
          callback: GeolocationPermissions.Callback?
     )
}
