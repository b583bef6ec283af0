/*
 * Hosts a WebView inside the bound layout's web container and ties it to the view model lifecycle.
 * Attaching the view creates and configures the WebView, then loads either a URL or inline HTML.
 * Destroying the model tears the WebView down and drops the reference. The model passes itself as
 * the callback to the chrome and view clients it creates, so page events reach the overridable
 * hooks below, most of which do nothing or return false. File uploads go from onShowFileChooser
 * through a storage permission request to a content picker, whose result answers the stored file
 * callback.
 */
package com.heytap.mall.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ObservableBoolean
import com.heytap.store.AppEnvironment
import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeWebViewBinding
import com.heytap.mall.util.DownloadUtils
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.util.showToast
import mvvm.core.view.binding.item.BindingItem
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.heytap.store.base.core.rx.rxresult.RxActivityResult
import com.heytap.store.platform.permission.PermissionHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.system.exitProcess

/**
 * WebView ViewModel 基类
 */
abstract class BaseWebViewModel(
    private val data: String,
    private val type: ContentType,
) : BaseViewModel<BindingItem<IncludeWebViewBinding>>(),
    WebViewEventCallback {

    /**
     * type
     * 标识是直接加载网络URL还是直接显示字符串内容
     */
    enum class ContentType {
        TYPE_URL,
        TYPE_HTML
    }

    /**
     * web view
     */
    @get:JvmName("webViewValue") protected var webView: WebView? = null

    /**
     * file callback
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 业务回调
     */
    private var completionCallback: (() -> Unit)? = null

    /**
     * js interfaces
     * key - interface's name
     * value - interface obj
     */
    private val jsInterfaces: MutableMap<String, Any> = mutableMapOf()

    /**
     * 加载状态
     */
    private var loading = ObservableBoolean(false)

    //region get & set
    fun getWebView() = webView

    fun getLoading() = loading

    private fun getWebContainer() = viewIF.binding.webContainer
    //endregion


    //region life cycle
    override val layoutId: Int get() {
        return R.layout.include_web_view
    }

    override fun onViewAttached(view: View) {
        // initWebView has to run first, because loadContent only acts through webView, which is
        // null until it is created.
        initWebView()
        loadContent()
    }

    override fun onDestroy() {
        // The WebView is torn down before the base class runs its own destruction.
        destroyWebView()
        super.onDestroy()
    }

    private fun loadContent() {
        if (type == ContentType.TYPE_URL) {
            // In URL mode, data is passed straight to loadUrl.
            webView?.loadUrl(data)
        } else {
            // Inline HTML is sent as Base64 of its UTF-8 bytes without padding. For example, two
            // bytes encode to three characters with no trailing '='. The MIME type declares the
            // charset for the decoded bytes.
            webView?.loadData(
                Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }

    private fun destroyWebView() {
        // 清空View
        getWebContainer().removeView(webView)
        // A blank page is loaded before stopLoading, so the current page no longer runs, and the
        // chrome client is detached so it gets no more callbacks.
        webView?.apply {
            clearHistory()
            removeAllViews()
            // 退出播放
            loadUrl("about:blank")
            stopLoading()
            webChromeClient = null
        }
        // 销毁webview
        try {
            // A failure in destroy is only printed. The finally block clears the reference in
            // every case, so later webView?. calls do nothing.
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webView = null
        }
    }
    //endregion

    /**
     * 初始化 web view
     *
     * webview setting 将在此处进行设置
     */
    open fun initWebView() {
        try {
            // An existing WebView is reused. If construction throws any Exception or Error, the
            // stack trace is printed and the process exits with status 0.
            if (webView == null) {
                webView = WebView(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exitProcess(0)
        } catch (e: Error) {
            e.printStackTrace()
            exitProcess(0)
        }

        // The WebView is added only when the container has no children, so calling init again does
        // not add a second child.
        if (getWebContainer().childCount == 0) {
            getWebContainer().addView(webView)
        }

        // Settings are applied before the clients, the download listener and the JS interfaces are
        // attached.
        configureWebSettings()

        getWebView()?.webChromeClient = createChromeClient()
        getWebView()?.webViewClient = createWebViewClient()

        // 添加下载功能
        var lastDownloadTime = 0L
        // lastDownloadTime is local to this init call and captured by the listener. Any request
        // within 3,000 ms of the last accepted one is ignored. For example, with a request
        // accepted at 10,000 ms, a request at 12,500 ms (2,500 apart) is dropped and one at 13,100
        // ms (3,100 apart) goes ahead.
        getWebView()?.setDownloadListener { url, _, _, _, _ ->
            val time = System.currentTimeMillis()
            if (time - lastDownloadTime < 3 * 1000) {
                return@setDownloadListener
            }
            lastDownloadTime = System.currentTimeMillis()
            // The download starts only if there is a current activity and the storage permission
            // callback fires.
            ActivityHelper.currentActivity()?.let { act ->
                PermissionHelper.requestStoragePermission(act) {
                    downloadFile(url)
                }
            }
        }

        injectJsInterfaces()
    }

    /**
     * 配置web view 设置
     */
    open fun configureWebSettings() {
        // Remote debugging of web contents is switched on in every build where
        // AppEnvironment.isOfficial is false.
        if (!AppEnvironment.isOfficial) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // 设置cookies
        try {
            // Cookies, including third-party cookies for this WebView, are accepted. Any Exception
            // or Error is printed and configuration carries on.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(getWebView(), true)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        getWebView()?.let { webview ->
            webview.run {
            // 滑动相关
            setScrollbarFadingEnabled(false)
            setHorizontalScrollBarEnabled(false)
            setVerticalScrollBarEnabled(false)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // This later assignment overrides the earlier setScrollbarFadingEnabled(false), so
            // fading ends up enabled while both scrollbars stay hidden.
            isScrollbarFadingEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.apply {
                // 文本缩放大小
                textZoom = 100
                // 是否支持javascript
                javaScriptEnabled = true
                // 是否可以展示 window.open 弹出的窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 是否可以使用 html 5 里的 localStorage
                domStorageEnabled = true
                // 让js 支持 viewport
                loadWithOverviewMode = true
                useWideViewPort = true
                // 是否启用webview内置缩放功能
                builtInZoomControls = false
                // 是否启用webview缩放
                setSupportZoom(false)
                // 支持多窗口
                supportMultipleWindows()
                //图片是否自动加载
                loadsImagesAutomatically = true
                // 是否开启 DOM 缓存
                domStorageEnabled = true
                // 是否开启数据库存储
                databaseEnabled = true
                // 是否允许访问文件
                allowFileAccess = false
                // 是否允许 file URL 中的 JavaScript 访问其他 file URL
                allowFileAccessFromFileURLs = false
                // 是否允许 file URL 中的 JavaScript 访问其他源（包括http,https等源）
                allowUniversalAccessFromFileURLs = false
                // 应用可以有缓存
                setAppCacheEnabled(true)
                // 设置不保存密码
                savePassword = false
            }
            }
        }
    }

    /**
     * 注入 js 接口
     */
    private fun injectJsInterfaces() {
        // Replays every interface recorded by addJsInterface onto the WebView, but only while
        // attached.
        if (isAttached()) {
            jsInterfaces.forEach {
                getWebView()?.addJavascriptInterface(it.value, it.key)
            }
        }

        // These names are removed from both the WebView and the map after injection, so they are
        // not exposed even if they were registered.
        removeJsInterface("searchBoxJavaBridge_")
        removeJsInterface("accessibility")
        removeJsInterface("accessibilityTraversal")
    }

    //region js interfaces 相关方法
    /**
     * 添加 web view 的js 接口
     *
     * @param name - 接口名称
     * @param jsInterface - 接口实例
     */
    @SuppressLint("JavascriptInterface")
    fun addJsInterface(name: String, jsInterface: Any) {
        // When the model is not attached, the interface is only recorded, and injectJsInterfaces
        // registers it on the next init.
        if (isAttached()) {
            getWebView()?.addJavascriptInterface(jsInterface, name)
        }

        // Adding a name again replaces the previously recorded object.
        jsInterfaces[name] = jsInterface
    }

    /**
     * 移除 web view 的js 接口
     */
    fun removeJsInterface(name: String) {
        if (isAttached()) {
            getWebView()?.removeJavascriptInterface(name)
        }

        // The name is removed from the map whether or not the model is attached, so later inits do
        // not re-register it.
        jsInterfaces.remove(name)
    }
    //endregion

    /**
     * create chrome client
     */
    open fun createChromeClient(): WebChromeClientImpl {
        // The model is handed to the client as its callback, which routes chrome events to the
        // overrides in this class. Subclasses can return their own client instead.
        return WebChromeClientImpl().apply { setCallback(this@BaseWebViewModel) }
    }

    /**
     * create webview client
     */
    open fun createWebViewClient(): WebViewClientImpl {
        return WebViewClientImpl().apply { setCallback(this@BaseWebViewModel) }
    }

    /**
     * 设置回调
     */
    fun setCompletionCallback(callback: (() -> Unit)?) {
        this.completionCallback = callback
    }

    /**
     * 执行js
     *
     * @param script- 要执行的js
     * @param callback- 结果回调
     */
    open fun evaluateScript(script: String, callback: ((String) -> Unit)?) {
        // Nothing happens if the WebView is null. With a null callback, no result callback is
        // passed, so the script's result is discarded.
        webView?.evaluateJavascript(
            script,
            if (callback != null) JavascriptResultCallback(callback) else null
        )
    }

    /**
     * 回退
     */
    fun goBack() {
        if (isAttached()) {
            getWebView()?.goBack()
        }
    }

    /**
     * web 页面是否可以回退
     */
    fun canGoBack(): Boolean {
        // Returns false when the model is detached or the WebView is null.
        return (isAttached() && (getWebView()?.canGoBack() ?: false))
    }

    /**
     * The page and chrome hooks that follow do nothing or return false by default, so subclasses
     * override only the ones they need.
     */
    override fun onStarted(url: String?, favicon: Bitmap?) {
        //not need implement
    }

    override fun onFinished(view: WebView?, url: String?) {
        //not need implement
    }

    /**
     * 加载错误回调
     */
    override fun onError(errorCode: Int?, description: String?, failingUrl: String?) {

    }

    //region web chrome client callback
    override fun onProgressUpdate(progress: Int?) {
        // not need implement
    }

    override fun onReceivedTitle(title: String?) {
        // not need implement
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    /**
     * web chrome client 提供的文件资源回调
     */
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // Returning true means this model must answer filePathCallback later. Without chooser
        // params it declines, and fileCallback stays unchanged.
        if (fileChooserParams == null) {
            return false
        }
        // The callback is held until the picker result or a permission denial answers it.
        fileCallback = filePathCallback
        this.requestFilePermission()
        return true
    }

    override fun onGeolocationPermissionRequest(
        origin: String?,
        callback: GeolocationPermissions.Callback?,
    ) {
        val activity = ActivityHelper.currentActivity()
        if (activity != null) {
            // The grant is passed with retain set to false, so it is not remembered for later
            // requests from that origin.
            PermissionHelper.requestLocationPermission(activity) { granted ->
                callback?.invoke(origin, granted, false)
            }
        }
    }
    //endregion

    //region life cycle
    /**
     * 调 web view resume 的方法 onResume
     */
    override fun onResume() {
        super.onResume()
        // The WebView is resumed after the base class and paused after it in onPause.
        webView?.onResume()
    }

    /**
     * 调 web view 的 onPause 方法
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }
    //endregion

    /**
     * handle callback
     */
    fun invokeCompletionCallback() {
        // Runs the callback set by setCompletionCallback. It does nothing if none is set.
        completionCallback?.invoke()
    }

    /**
     * pick file for upload
     */
    private fun pickFileForUpload() {
        // Asks for any openable image through a system chooser with an empty title.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        val chooserIntent = Intent.createChooser(i, "")
        val act = ActivityHelper.currentActivity()
        try {
            RxActivityResult.startIntent(act, chooserIntent).asRx3()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Only a successful result with a data Uri sends a one-element array. A
                    // cancelled result, a missing Uri or a stream error all answer with null.
                    if (it.isResultOK) {
                        val intent = it.data
                        // A successful result without a data Uri answers the callback with null.
                        intent?.data?.let { uri ->
                            fileCallback?.onReceiveValue(arrayOf(uri))
                        } ?: fileCallback?.onReceiveValue(null)
                    } else {
                        fileCallback?.onReceiveValue(null)
                    }
                }
                .doOnError { fileCallback?.onReceiveValue(null) }
                .subscribe(Functions.emptyConsumer(),
                    RxErrorHandler.errorPrint("pickFileForUpload")
                ).addTo(lifecycleComposite)
        } catch (e: Exception) {
            // If the picker cannot be started, the stored callback is still answered with null.
            e.printStackTrace()
            fileCallback?.onReceiveValue(null)
        }
    }

    /**
     * request file permission
     */
    private fun requestFilePermission() {
        val activity = ActivityHelper.currentActivity()
        if (activity != null) {
            // On denial, a localized error toast is shown (an empty string if the text is null)
            // and the upload callback is answered with null.
            PermissionHelper.requestStoragePermission(activity) { result ->
                if (result) {
                    pickFileForUpload()
                } else {
                    showToast(LocalStringUtil.getMe().fileUploadPermissionError ?: "")
                    fileCallback?.onReceiveValue(null)
                }
            }
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(url: String) {
        // Blank or whitespace-only URLs are ignored.
        if (url.isBlank()) {
            return
        }

        DownloadUtils.download(url)
    }
}
