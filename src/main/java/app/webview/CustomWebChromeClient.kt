/*
 * Forwards progress, title, geolocation prompt, JavaScript confirm and file chooser events to the
 * WebViewCallback set through setListener, which may be replaced or cleared at any time. Progress
 * and title run the base behavior first, while the other three replace it. With no listener, the
 * Boolean callbacks return false and the geolocation prompt is never answered.
 */
package app.webview

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * @desc WebChromeClient，事件转发给 WebViewCallback
 *
 */

open class CustomWebChromeClient : WebChromeClient() {
    private var listener: WebViewCallback? = null
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (listener != null) {
            listener?.onProgressUpdate(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (listener != null) {
            listener?.onReceivedTitle(title)
        }

    }

    fun setListener(listener: WebViewCallback?) {
        this.listener = listener
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        listener?.onGeolocationPermissionRequest(origin, callback)

    }

    /**
     * The listener's result is returned to the WebView unchanged.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?):Boolean {
        return listener?.onJsConfirm(view, url, message, result)?:false

    }

    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?):Boolean {
        return listener?.onShowFileChooser(view, callback, params)?:false
    }


}
