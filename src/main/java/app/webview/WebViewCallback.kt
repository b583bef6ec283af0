/*
 * Receives page, progress, title, error, SSL, file chooser, geolocation, JavaScript confirm and
 * render-loss events forwarded by the custom WebViewClient and WebChromeClient. The Boolean
 * results are returned straight to the WebView as the client's answer.
 */
package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * @desc WebView web 状态回调接口
 */
interface WebViewCallback {
    /**
     * webview开始加载
     */
   fun onStarted(url: String?,favicon: Bitmap?)

    /**
     * 加载的进度
     */
    fun onProgressUpdate(progress: Int?)

    /**
     * web title
     */
    fun onReceivedTitle(title: String?)
    fun onFinished(view: WebView?, url: String?)
    fun onSLLError(error: SslError?)
    fun onError(errorCode: Int?, description: String?, failingUrl: String?)
    fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?):Boolean
    /**
     * The callback is passed on unchanged, and the implementer must invoke it to grant or deny the
     * origin's location request.
     */
    fun onGeolocationPermissionRequest(origin: String?, callback: GeolocationPermissions.Callback?)
    fun shouldOverrideUrlLoading(view: WebView?, url: String?):Boolean
    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?):Boolean
    fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?):Boolean
}
