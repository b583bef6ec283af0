package com.heytap.webview.extension.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.heytap.webview.extension.WebExtManager
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.IWaitForPermissionObserver
import com.heytap.webview.extension.jsapi.IWaitForResultObserver
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.jsapi.JsApiRegister
import com.heytap.webview.extension.protocol.JsApiResponse
import com.heytap.webview.extension.theme.H5ThemeHelper
import com.platform.usercenter.support.webview.UrlWhitelist
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The extension SDK's web container: builds the page's views ([onCreateView] with a [ViewReceiver], a plain WebView
 * by default), loads the uri it was built with, and serves the page's calls through the bridge `HeytapJsApi`
 * (`invoke(method, argsJson, callbackId)`, answered through `window.HeytapJsApi.callback(callbackId, json)`):
 * methods of the fragment annotated with [JsApi] first, then the registered executors. Only a page on the account's
 * URL white list is served.
 */
open class WebExtFragment : Fragment(), IJsApiFragmentInterface {

    companion object {
        const val KEY_URI = "\$webext_fragment_uri"
        private const val BRIDGE = "HeytapJsApi"
    }

    /** Builds a web fragment of a given class for a uri and extra arguments. */
    class Builder {
        private val bundle = Bundle()
        private var uri: Uri = Uri.EMPTY

        fun addBundle(extra: Bundle?): Builder = apply { extra?.let { bundle.putAll(it) } }

        fun setUri(uri: Uri): Builder = apply { this.uri = uri }

        fun <T : WebExtFragment> build(context: Context, clazz: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            val fragment = childFactory(context, clazz) as T
            bundle.putString(KEY_URI, uri.toString())
            fragment.arguments = bundle
            return fragment
        }

        private fun childFactory(context: Context, clazz: Class<*>): Fragment =
            (context as? FragmentActivity)?.supportFragmentManager?.fragmentFactory
                ?.instantiate(clazz.classLoader ?: WebExtFragment::class.java.classLoader!!, clazz.name)
                ?: clazz.getDeclaredConstructor().newInstance() as Fragment
    }

    private var webView: WebView? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val resultObservers = HashMap<Int, IWaitForResultObserver>()
    private val permissionObservers = HashMap<Int, IWaitForPermissionObserver>()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val receiver = ViewReceiver()
        onCreateView(container, savedInstanceState, receiver)
        webView = receiver.webView
        webView?.let { onConfigWebView(it) }
        return receiver.root ?: receiver.webView
    }

    /** Builds the page's views and hands them to the receiver; the default is one full-size WebView. */
    open fun onCreateView(container: ViewGroup?, savedInstanceState: Bundle?, receiver: ViewReceiver) {
        val root = FrameLayout(requireContext())
        val web = WebView(requireContext())
        root.addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        receiver.receiveRoot(root).receiveWebView(web).receiveStatusLayer(root)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    protected open fun onConfigWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        H5ThemeHelper.initTheme(webView, false)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val old = view.url?.let { Uri.parse(it) } ?: Uri.EMPTY
                return WebExtManager.getUrlInterceptor().intercept(this@WebExtFragment, old, request.url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    WebExtManager.getErrorHandler().onReceivedError(this@WebExtFragment, error.errorCode, error.description.toString())
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                WebExtManager.getErrorHandler().onReceivedSslError(this@WebExtFragment, error)
                handler.cancel()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) = this@WebExtFragment.onReceivedTitle(title)

            override fun onReceivedIcon(view: WebView, icon: Bitmap?) = this@WebExtFragment.onReceivedIcon(icon)

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                WebExtManager.getConsoleMessager().output(consoleMessage)
                return super.onConsoleMessage(consoleMessage)
            }
        }
        webView.addJavascriptInterface(Bridge(), BRIDGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = arguments?.getString(KEY_URI)
        if (!uri.isNullOrEmpty()) {
            webView?.loadUrl(uri)
        }
    }

    override fun onDestroyView() {
        webView?.let {
            it.removeJavascriptInterface(BRIDGE)
            it.stopLoading()
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    open fun onReceivedTitle(title: String?) {
    }

    open fun onReceivedIcon(icon: Bitmap?) {
    }

    // ---- IJsApiFragmentInterface

    override fun startActivityForResult(intent: Intent, requestCode: Int, requestObserver: IWaitForResultObserver) {
        resultObservers[requestCode] = requestObserver
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        resultObservers.remove(requestCode)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun requestPermissions(requestCode: Int, permissions: Array<String>, requestObserver: IWaitForPermissionObserver) {
        permissionObservers[requestCode] = requestObserver
        @Suppress("DEPRECATION")
        requestPermissions(permissions, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionObservers.remove(requestCode)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun addLifecycleObserver(observer: LifecycleObserver) = lifecycle.addObserver(observer)

    override fun removeLifecycleObserver(observer: LifecycleObserver) = lifecycle.removeObserver(observer)

    override fun getLifecycleActivity(): FragmentActivity? = activity

    override fun <T : WebView?> getWebView(cls: Class<T>): T? = if (cls.isInstance(webView)) cls.cast(webView) else null

    // ---- the bridge

    /** Runs a page method as if the page had called it; the answer goes to the callback. */
    fun invokeJsApi(method: String, arguments: String?, callback: IJsApiCallback) {
        val args = JsApiObject.parse(arguments)
        val annotated = findAnnotated(method)
        if (annotated != null) {
            try {
                annotated.invoke(this, args, callback)
            } catch (e: InvocationTargetException) {
                callback.fail(e.cause?.message ?: "failed")
            }
            return
        }
        val clazz = JsApiRegister.getJsApiExecutor(method)
        if (clazz == null) {
            callback.invoke(JsApiResponse.UNSUPPORTED.toJSONObject())
            return
        }
        val executor: IJsApiExecutor = clazz.getDeclaredConstructor().let { it.isAccessible = true; it.newInstance() }
        executor.execute(this, args, callback)
    }

    private fun findAnnotated(method: String): Method? {
        var c: Class<*>? = javaClass
        while (c != null && c != Any::class.java) {
            for (m in c.declaredMethods) {
                val api = m.getAnnotation(JsApi::class.java) ?: continue
                if ("${api.product}.${api.method}" == method && m.parameterTypes.size == 2
                    && m.parameterTypes[0] == JsApiObject::class.java && m.parameterTypes[1] == IJsApiCallback::class.java) {
                    m.isAccessible = true
                    return m
                }
            }
            c = c.superclass
        }
        return null
    }

    private inner class Bridge {
        @JavascriptInterface
        fun invoke(method: String, arguments: String?, callbackId: String?) {
            mainHandler.post {
                // Only a page on the account's URL white list may run the page methods.
                if (!UrlWhitelist.getInstance().isAllowed(webView?.url)) return@post
                invokeJsApi(method, arguments, object : IJsApiCallback {
                    override fun invoke(response: Any?) {
                        mainHandler.post {
                            if (!callbackId.isNullOrEmpty()) {
                                webView?.evaluateJavascript(
                                    "javascript:window.$BRIDGE && window.$BRIDGE.callback && window.$BRIDGE.callback(" +
                                        JSONObject.quote(callbackId) + "," + (response ?: "{}") + ")", null
                                )
                            }
                        }
                    }
                })
            }
        }
    }
}
