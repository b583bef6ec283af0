/*
 * Shows a web address or an inline HTML string in a bottom-anchored dialog that is 70% of the
 * screen height, and acts as the WebViewCallback for its own WebView. onCreate sizes the window,
 * then initWebView creates and configures the WebView, connects both clients and the download
 * listener, and registers JavaScript interfaces before loadUrl starts the content. The
 * jsInterfaces map mirrors what has been added so it can all be added again. File uploads,
 * downloads and geolocation prompts go through permission checks on the current activity, and a
 * picked file reaches the page through the stored filePathCallback.
 */
package com.heytap.store.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.heytap.store.AppEnvironment
import com.heytap.store.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rx.rxresult.RxActivityResult
import com.heytap.store.base.core.util.BarUtils
import com.heytap.store.businessbase.utils.showGeneralToast
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.permission.PermissionsGather
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.DownloadUtils
import com.heytap.store.util.jsbridge.CmyAppJsBridge
import com.heytap.store.util.resoure.LocalStringUtil
import app.ui.layout.WebBindingBase
import io.reactivex.internal.functions.Functions
import schedulers.SchedulerProvider

/**
 * url is either an address or, for TYPE_HTML, the HTML markup itself; dismissCallback is invoked
 * only from the close icon's click handler.
 */
class WebViewDialog(
    context: Context,
    private val url: String,
    private val npsType: String,
    private val contentType: ContentType = ContentType.TYPE_URL,
    private val dismissCallback: (() -> Unit)? = null
) : Dialog(context, R.style.Dialog_Bottom), WebViewCallback{
    enum class ContentType {
        TYPE_URL,
        TYPE_HTML
    }

    companion object

    /**
     * Inflated without a parent while the dialog is constructed, so the views exist before
     * onCreate sets binding.root as the content view.
     */
    private val binding: WebBindingBase = DataBindingUtil.inflate<WebBindingBase>(
        LayoutInflater.from(context),
        R.layout.webview_dialog_layout,
        null,
        false
    )

    /**
     * Created in initWebView and only assigned inside this class; it stays null until onCreate
     * runs.
     */
    var webView: WebView? = null
        private set

    /**
     * Holds the WebView's upload callback from onShowFileChooser until openFileChooser or a
     * permission denial answers it with a Uri array or null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val webContainer: FrameLayout get() = binding.flWeb
    private fun downloadFile(fileUrl: String) {
        // Blank or whitespace-only URLs are dropped before a download is started.
        if (fileUrl.isBlank()) return
        DownloadUtils.startDownload(fileUrl)
    }
    @SuppressLint("JavascriptInterface")
    private fun registerJsInterfaces() {
        // Adds every interface recorded in jsInterfaces again, including the bridge that
        // configureWebView just added, then removes three names from both the WebView and the map.
        jsInterfaces.forEach { (name, obj) -> webView?.addJavascriptInterface(obj, name) }
        removeJsInterface("searchBoxJavaBridge_")
        removeJsInterface("accessibility")
        removeJsInterface("accessibilityTraversal")
    }

    private fun initWebView() {
        // An existing WebView is reused, and it is added to the container only while the container
        // is empty, so running this again adds no second view.
        if (webView == null) webView = WebView(context)
        if (webContainer.childCount == 0) webContainer.addView(webView)
        configureWebView()
        // Both clients get this dialog as their callback, so page events reach the WebViewCallback
        // overrides below.
        webView?.webChromeClient = createChromeClient()
        webView?.webViewClient = createWebViewClient()
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }
        // Runs after configureWebView so the bridge it stored in jsInterfaces is included.
        registerJsInterfaces()

        // Dismisses and hides the dialog, then notifies dismissCallback.
        binding.closeIcon.setOnClickListener {
            dismiss()
            hide()
            dismissCallback?.invoke()
        }
    }
    private fun configureWebView() {
        WebView.setWebContentsDebuggingEnabled(AppEnvironment.isDebug())
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookies are enabled per WebView, so this needs the webView that
            // initWebView created first.
            setAcceptThirdPartyCookies(webView, true)
        }
        webView?.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                // Fixed at 100 so the system font-size setting does not rescale page text.
                textZoom = 100
                javaScriptEnabled = true  //支持js
                javaScriptCanOpenWindowsAutomatically = true  //支持通过JS打开新窗口
                domStorageEnabled = true  //设置适应HTML5的一些方法
                loadWithOverviewMode = true  //缩放至屏幕的大小
                useWideViewPort = true       //设置此属性，可任意比例缩放
                builtInZoomControls = false   //设置显示缩放按钮
                setSupportZoom(false)        //支持缩放
                supportMultipleWindows() //多窗口
                loadsImagesAutomatically = true  //支持自动加载图片
                domStorageEnabled = true   //启用DOM 缓存机制，用于缓存本地数据
                databaseEnabled = true    //WebStorage
                allowFileAccess = false  //file域是否可用
                allowContentAccess = false //是否可用Content Provider去获取内容
                // 禁止 file 协议访问 file / content
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                savePassword = false
            }
        }
        // Goes through addJsInterface, which records the bridge in jsInterfaces for the later
        // registerJsInterfaces pass.
        registerCmyJsBridge()
    }

    private fun loadUrl() {
        AppLogger.log("load url=${url}")
        webView?.apply {
            // TYPE_HTML markup is encoded as UTF-8 bytes and then Base64, because loadData is
            // called with the base64 encoding and a UTF-8 HTML mime type.
            if (contentType == ContentType.TYPE_URL) {
                loadUrl(this@WebViewDialog.url)
            } else {
                // TYPE_HTML: url holds the page itself, rendered as inline UTF-8 HTML.
                loadData(
                    Base64.encodeToString(this@WebViewDialog.url.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                    "text/html; charset=utf-8",
                    "base64"
                )
            }
        }
    }

    private fun requestStoragePermissions(resultCallback: (Boolean) -> Unit) {
        // Below Android 13 (API 33) storage permission is requested from the current activity; on
        // 13 and later the callback gets true at once, with no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestStoragePermission(ActivityHelper.currentActivity()) { granted -> resultCallback(granted) }
        } else {
            resultCallback(true)
        }
    }
    /**
     * Adds the interface to the WebView if one exists and always records it, so it is also applied
     * when registerJsInterfaces runs later.
     */
    @SuppressLint("JavascriptInterface")
    fun addJsInterface(name: String, jsInterface: Any) {
        webView?.addJavascriptInterface(jsInterface, name)
        jsInterfaces[name] = jsInterface
    }
    /**
     * Removing the name from the record as well keeps registerJsInterfaces from adding it again.
     */
    fun removeJsInterface(name: String) {
        webView?.removeJavascriptInterface(name)
        jsInterfaces.remove(name)
    }
    /**
     * Builds a GET_CONTENT chooser from the page's accept types and sends the picked Uri, or null,
     * to filePathCallback.
     */
    private fun openFileChooser(acceptTypes: Array<String>) {
        val fileChooseIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileChooseIntent.addCategory(Intent.CATEGORY_OPENABLE)
        var hasImage = false
        var hasVideo = false
        // Only the prefix counts: "image/png" sets hasImage, "video/mp4" sets hasVideo, and an
        // entry like ".pdf" sets neither.
        for (acceptType in acceptTypes) {
            if (acceptType.startsWith("image")) {
                hasImage = true
            } else if (acceptType.startsWith("video")) {
                hasVideo = true
            }
        }
        if (hasImage && !hasVideo) {
            fileChooseIntent.type = "image/*"
        } else if (!hasImage && hasVideo) {
            fileChooseIntent.type = "video/*"
        } else {
            fileChooseIntent.type = "*/*"
        }
        if (acceptTypes.isNotEmpty()) {
            fileChooseIntent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        }
        val intent2 = Intent.createChooser(fileChooseIntent, "")
        val activity = ActivityHelper.currentActivity()
        try {
            // Results are handled on the main thread; only an OK result carrying a Uri sends a
            // one-element array, and every other outcome sends null so the page's upload request
            // ends.
            RxActivityResult.startIntent(activity, intent2)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { activityResult ->
                    if (activityResult.isResultOK) {
                        val uri = activityResult.data.data
                        if (null != uri) {
                            filePathCallback?.onReceiveValue(arrayOf(uri))
                        } else {
                            filePathCallback?.onReceiveValue(null)
                        }
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                }
                .doOnError { filePathCallback?.onReceiveValue(null) }
                .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("pickFileForUpload"))
        } catch (e:Exception) {
            // If starting the picker throws, the callback is also completed with null.
            e.printStackTrace()
            filePathCallback?.onReceiveValue(null)
        }

    }

    /**
     * On Android 15 (API 35) and later the window is raised from the bottom edge by 8 px with
     * gesture navigation, otherwise by the navigation bar height; older versions keep the default
     * offset.
     */
    private fun applyNavigationBarOffset(params: WindowManager.LayoutParams?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (BarUtils.isGestureNavigationEnabled(context)) {
                params?.y = 8
            } else {
                params?.y = BarUtils.getNavigationBarHeight()
            }
        }
    }
    /**
     * The window is sized and styled before initWebView, and loading starts only after the WebView
     * is fully set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        val screenHeight = ScreenUtils.getScreenHeight()
        val params = window?.attributes
        // 70% of the screen height, truncated: a 2400 px screen gives 1680 and a 2340 px screen
        // gives 1638.
        params?.height =  (screenHeight * 0.7).toInt()
        applyNavigationBarOffset(params)
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        initWebView()
        loadUrl()
        // The bar stays visible until onProgressUpdate reports more than 20.
        setProgressVisible(true)
    }
    private val jsInterfaces: MutableMap<String, Any> = mutableMapOf()
    private fun registerCmyJsBridge() {
        val jsBridge = CmyAppJsBridge(npsType)
        addJsInterface("CMY_APP_JS_Bridge", jsBridge)
    }
    private fun createChromeClient(): WebViewChromeClient {
        return WebViewChromeClient().apply { setListener(this@WebViewDialog) }
    }
    private fun createWebViewClient(): CallbackWebViewClient {
        return CallbackWebViewClient().apply { setCallback(this@WebViewDialog) }
    }

    override fun onFinished(
        view: WebView?,
        url: String?
    ) {
    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun onError(
        errorCode: Int?,
        description: String?,
        failingUrl: String?
    ) {
    }

    override fun onProgressUpdate(progress: Int?) {
        // Null counts as 0; 20 keeps the bar visible and 21 hides it, and nothing here shows it
        // again.
        if ((progress ?: 0) > 20) {
            setProgressVisible(false)
        }
    }
    /**
     * Always false, so this dialog never takes over a navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }
    override fun onStarted(url: String?, favicon: Bitmap?) {
    }
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // False leaves the confirm dialog to WebView's default handling.
        return false
    }
    override fun onGeolocationPermissionRequest(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // The permission answer goes to WebView with retain set to false, so it is not remembered
        // for that origin.
        val activity = ActivityHelper.currentActivity()
        activity?.let {
            PermissionHelper.requestLocationPermission(it) { allow ->
                callback?.invoke(origin, allow, false)
            }
        }
    }
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // With no params, returning false tells WebView that this dialog did not keep the
        // callback.
        val params = fileChooserParams ?: return false
        // Stored before any permission prompt so that either the chooser or the denial path can
        // answer it.
        this.filePathCallback = filePathCallback
        val activity = ActivityHelper.currentActivity()
        // If storage permission is already held the chooser opens at once; otherwise permission is
        // requested first.
        val hasPermission = activity?.let { PermissionHelper.hasPermissions(it, PermissionsGather.STORAGE) }
        if (hasPermission!!) {
            openFileChooser(params.acceptTypes)
        } else {
            requestFilePickPermission(params.acceptTypes)
        }
        // True tells WebView the callback will be answered later by openFileChooser or
        // requestFilePickPermission.
        return true
    }
    private fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // Only url is used; the other download details are not passed on.
        requestStoragePermissions {
            downloadFile(url)
        }
    }

    private fun requestFilePickPermission(acceptTypes: Array<String>) {
        val activity = ActivityHelper.currentActivity() ?: return
        PermissionHelper.requestStoragePermission(activity) { granted ->
            if (granted) {
                openFileChooser(acceptTypes)
            } else {
                // On denial the user sees the translated upload-permission message, or an empty
                // one if none is loaded, and the page gets null.
                showGeneralToast(context, LocalStringUtil.getInstance().translateResponse.fileUploadPermissionError.orEmpty())
                this.filePathCallback?.onReceiveValue(null)
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private fun setProgressVisible(visible: Boolean) {
        binding?.progressBar?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
