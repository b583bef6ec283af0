/*
 * Single-method contract for WebView back events returning a Boolean result.
 */
package app.webview

interface OnBackListener {

    /**
     * webView 后退事件
     */
    fun onBack(): Boolean
}
