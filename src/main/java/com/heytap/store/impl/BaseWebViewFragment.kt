package com.heytap.store.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import app.databinding.LinearTextBaseBinding
import app.ui.binding.FragmentWebBinding
import app.webview.CustomWebChromeClient
import app.webview.CustomWebViewClient
import app.webview.WebViewCallback
import com.heytap.store.base.core.datareport.helper.ReportPickImageHelper
import com.heytap.store.base.core.datareport.helper.ReportWebHelper
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.rx.rxresult.RxActivityResult
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.common.DeviceUtils
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.entity.BackHandleEntity
import com.heytap.store.impl.jsbridge.OppoStoreClientAnalyticsJs
import com.heytap.store.impl.jsbridge.OppoStoreClientBaseJS
import com.heytap.store.impl.jsbridge.OppoStoreClientDeviceJS
import com.heytap.store.impl.jsbridge.OppoStoreClientErrorJS
import com.heytap.store.impl.jsbridge.OppoStoreClientStoreJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUiJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUserJS
import com.heytap.store.impl.viewmodels.WebVModel
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.permission.PermissionsGather
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import io.reactivex.internal.functions.Functions
import java.util.Locale
import java.util.Stack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import schedulers.SchedulerProvider
import locator.ServiceLocator

/**
 * Abstract fragment that hosts a WebView supplied by a subclass through getWebView and setWebView.
 * It acts as the WebViewCallback for its own Chrome and WebView clients and as the listener for
 * the refresh layout.
 */
abstract class BaseWebViewFragment : StoreBaseFragment<WebVModel, FragmentWebBinding>(), WebViewCallback, OnRefreshListener {
    override val layoutId: Int = R.layout.webview_fragment
    override val needLoadingView: Boolean = false

    companion object

    /**
     * Set when a cached WebView is blanked to leave the page. onFinished checks it once
     * about:blank has loaded, then finishes the host, strips the bridges and recycles the view.
     */
    private var cacheBlankPending = false

    /**
     * When its action is non-blank, back presses call that JavaScript function instead of
     * navigating. updateBackCallback also reads it to decide whether the predictive-back callback
     * stays registered.
     */
    private var backHandleEntity: BackHandleEntity? = null

    /**
     * Most operations act on this view. It is set only through setWebView and becomes null in
     * destroyWebView or after a renderer crash. It is separate from the private webView property,
     * which calls the abstract getWebView on every access.
     */
    private var attachedWebView: WebView? = null

    val currentWebView: WebView?
        get() = attachedWebView

    /**
     * Built by showNetworkErrorView. It is added over the page by attachErrorView and removed in
     * onFinished.
     */
    private var errorView: View? = null
    /**
     * Set by attachErrorView and reset in onStarted. onFinished keeps the error view on screen
     * only while this is true, so an error in the current load survives that load's finish.
     */
    private var errorViewAttached = false
    /**
     * The URL last reported by onStarted. onError compares the failing URL against it to decide
     * whether the error view is shown.
     */
    private var currentUrl: String? = null

    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * Typed as Any so the field declaration does not name OnBackInvokedCallback, which exists only
     * from API 33. It is created lazily in getBackCallback.
     */
    private var backCallback: Any? = null

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getBackCallback(fragment: BaseWebViewFragment): OnBackInvokedCallback? {
        // Created once and then reused, so the register and unregister calls in updateBackCallback
        // always pass the same instance to the dispatcher.
        if (backCallback == null) {
            backCallback = BackInvokedCallback(fragment)
        }
        return backCallback as BackInvokedCallback
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private class BackInvokedCallback(private val fragment: BaseWebViewFragment?) : OnBackInvokedCallback {
        override fun onBackInvoked() {
            // Passes true, so a back gesture with no web history still reaches goBackOrExit
            // instead of returning false.
            fragment?.handleBackPress(true)
        }
    }

    private var webViewStack: Stack<WebView> = Stack()
    private var webViewPoolSize = 1

    abstract fun getWebView(): WebView
    /**
     * Without the JvmName, this getter would compile to getWebView() and clash with the abstract
     * getWebView function on the JVM.
     */
    private val webView: WebView @JvmName("currentWebView") get() = getWebView()
    abstract fun getInitialUrl(): String

    enum class ContentType {
        TYPE_URL, TYPE_HTML
    }

    /**
     * Reset by loadCurrentUrl and updated by shouldOverrideUrlLoading. onError uses it to match
     * failures, and file-pick reports use it to name the page.
     */
    private var loadedUrl: String? = ""
    /**
     * Set only to the initial URL in loadCurrentUrl. It is passed along to the web error and SSL
     * error reports.
     */
    private var lastUrl: String? = ""
    /**
     * The WebView is configured, given its clients and bridges before any load starts. errorView
     * is built only after the load is requested, so an error arriving while it is still null only
     * sets errorViewAttached.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        configureRefreshLayout()
        setupWebView()
        WebViewManager.cancel()
        loadCurrentUrl()
        showNetworkErrorView()
    }

    open fun configureWebSettings() {
        // Remote debugging of page content is switched on only when AppService reports a debug
        // build. It stays off if the service is missing.
        if (ServiceLocator.getInstance().getService(AppService::class.java)?.isDebug == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        //设置 cookie 可用
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are a per-WebView setting, unlike setAcceptCookie, which is global
        // to the CookieManager.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        webView?.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false


            settings.apply {
                @Suppress("DEPRECATION")
                textZoom = 100
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true // H5 本地数据缓存 true

                loadWithOverviewMode = true // 布局调整屏幕宽度之内
                useWideViewPort = true // 打开广角模式(针对部分HTML宽度超出屏幕)

                cacheMode = WebSettings.LOAD_DEFAULT

                builtInZoomControls = false
                allowContentAccess = false
                setSupportZoom(false)
                supportMultipleWindows()
                loadsImagesAutomatically = true
                domStorageEnabled = true
                databaseEnabled = true

                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false

                savePassword = false
                // The existing agent string is kept and the store marker and package name are
                // appended.
                userAgentString = userAgentString+" oppo/storeapp/"+DeviceUtils.appPackageName

            }
        }


    }

    override fun createViewModel(): WebVModel = WebVModel()

    /**
     * Settings and clients must be in place before registerJsInterfaces and before the first load
     * in showFragmentContentView. Downloads first pass through requestStoragePermissions, which
     * grants at once on API 33 and above.
     */
    open fun setupWebView() {
        configureWebSettings()
        webView?.setWebChromeClient(createChromeClient())
        webView?.setWebViewClient(createWebViewClient())

        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            requestStoragePermissions { granted ->
                if (granted) {
                    downloadFile(url)
                }
            }
        }
        registerJsInterfaces()
    }

    @SuppressLint("JavascriptInterface")
    private fun registerJsInterfaces(){
        // Replays every bridge recorded by addJsInterface, for example ones added before a WebView
        // was attached. Nothing is added when attachedWebView is null.
        jsInterfaces.forEach { (key, value) ->
            attachedWebView?.addJavascriptInterface(value, key)
        }
        // These three names are objects that older Android WebView versions inject on their own.
        // Removing them leaves only the bridges registered here.
        removeJsInterface("searchBoxJavaBridge_")
        removeJsInterface("accessibility")
        removeJsInterface("accessibilityTraversal")
    }

    /**
     * All pull and over-scroll gestures are disabled. The listener is still registered, so when a
     * refresh is triggered onRefresh reloads the initial URL.
     */
    private fun configureRefreshLayout(){
        binding?.refreshLayout?.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setDisableContentWhenRefresh(true)
            setDisableContentWhenLoading(true)
            setOnRefreshListener(this@BaseWebViewFragment)
        }
    }

    /**
     * Subclasses may override this to supply another client. It must still report to this fragment
     * for the error, file-chooser and back-callback handling to work.
     */
    open fun createChromeClient(): CustomWebChromeClient {
        return CustomWebChromeClient().apply {
            setListener(this@BaseWebViewFragment)
        }
    }

    open fun createWebViewClient(): CustomWebViewClient {
        return  CustomWebViewClient().apply {
            setListener(this@BaseWebViewFragment)
        }
    }



    /**
     * Looks one step back in the history. Example: entries [about:blank, page] with currentIndex 1
     * read item 0 and return true. With a single entry, index 0 fails the check and the result is
     * false.
     */
    private fun isPreviousBlank(): Boolean {
        val backForwardList = webView.copyBackForwardList()
        if (backForwardList.size > 0 && (backForwardList.currentIndex - 1) >= 0) {
            val currentPositionUrl = backForwardList.getItemAtIndex(backForwardList.currentIndex - 1)?.url
            return "about:blank"== currentPositionUrl
        }
        return false
    }

    /**
     * Scans every region from AppService for an exact match on storeViewCode. An empty string or a
     * missing service gives false.
     */
    private fun isRegionCode(url: String): Boolean {
        var path = url
        if (path.isNotEmpty()) {
            val rs = appService?.getAllRegion()
            rs?.forEach { response ->
                if (path == response.storeViewCode) {
                    return true
                }
            }
        }
        return false
    }


    private fun reportHttp(url: String?){
        doAsync {
            if (!url.isNullOrEmpty()) {
                val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault())
                if (scheme != "https") {
                    ReportWebHelper.reportNonHttps(url)
                }
            }
        }
    }

    private fun reportCrossDomain(url: String) {
        doAsync {
            // Example: the path "/in/phones" splits to ["", "in", "phones"], so code is "in". For
            // "//in/phones", split[1] is empty and split[2], "in", is used instead.
            val path = Uri.parse(url).path
            if (path != null) {
                val split = path.split("/")

                if (split.isNotEmpty()) {
                    // the first segment after the leading slash is expected to be the store view code
                    var code = split[1]
                    if (code.isEmpty()) {
                        code = split[2]
                    }

                    // Reports only when the code is a known region and differs from the current
                    // store view code. The report call runs on the UI thread.
                    if (isRegionCode(code)) {
                        if (code != appService?.getCurrentStoreViewCode()) {
                            runOnUiThread {
                                ReportWebHelper.reportCrossDomain(url, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used both on first show and on refresh. Resetting loadedUrl and lastUrl makes later error
     * reports compare against the initial page again.
     */
    private fun loadCurrentUrl(){
        val initialUrl = getInitialUrl()
        AppLogger.log("load url=$initialUrl")
        loadedUrl = initialUrl
        lastUrl = initialUrl
        attachedWebView?.apply {
            loadUrl(initialUrl)
            AutoTrackHelper.loadUrl2(this, initialUrl)
        }
        reportHttp(initialUrl)
    }

    @SuppressLint("JavascriptInterface")
    fun addJsInterface(name: String, jsInterface: Any) {
        attachedWebView?.addJavascriptInterface(jsInterface, name)
        jsInterfaces[name] = jsInterface
    }

    private val jsInterfaces = mutableMapOf<String, Any>()
    /**
     * Unlike loadCurrentUrl, this leaves loadedUrl and lastUrl unchanged and sends no non-HTTPS
     * report.
     */
    fun loadUrl(url: String) {
        AppLogger.log("load url=" + getInitialUrl())
        attachedWebView?.apply {
            loadUrl(url)
            AutoTrackHelper.loadUrl2(this, url)
        }
    }


    private fun callJsFunction(name: String) {
        // The name is inserted as is. Example: the action "closePopup" runs
        // "javascript:closePopup()" and its result is discarded.
        evaluateScript("javascript:$name()", null)
    }

    fun evaluateScript(script: String, callback: ((String) -> Unit)?) {
        // Wraps the Kotlin lambda in a ValueCallback, or passes null when none is given.
        // evaluateJavascript delivers the result as a JSON-encoded string on the UI thread.
        attachedWebView?.evaluateJavascript(script, callback?.let { ValueCallback<String> {
            value -> callback.invoke(value)
        } })
    }

    /**
     * The pending chooser request. It is replaced on each onShowFileChooser, and every pick
     * outcome is delivered through it.
     */
    private var fileChooserCallback: FileChooserCallback?= null

    @SuppressLint("CheckResult")
    private fun pickFileForUpload(mimeTypes: Array<String>) {
        try {
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)

            val hasImage = mimeTypes.any {
                it.startsWith("image")
            }
            val hasVideo = mimeTypes.any {
                it.startsWith("video")
            }
            if (hasImage && !hasVideo) {
                intent.type = "image/*"
            } else if (!hasImage && hasVideo) {
                intent.type = "video/*"
            } else {
                intent.type = "*/*"
            }

            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            intent = Intent.createChooser(intent, "")
            // Only result.data.data, a single URI, is read. The result is handled on the main
            // thread.
            RxActivityResult.startIntent(activity, intent)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { result ->
                    try {
                        // Cancel and missing data still deliver null. The WebView's file-chooser
                        // contract needs onReceiveValue called before it will open another
                        // chooser.
                        if (result.isResultOK) {
                            result.data.data?.let {
                                fileChooserCallback?.deliver(arrayOf(it))
                            } ?: fileChooserCallback?.deliver(null)
                        } else {
                            fileChooserCallback?.deliver(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .doOnError { fileChooserCallback?.deliver(null, it.message) }
                .subscribe(Functions.emptyConsumer()) {
                    AppLogger.log(it.message ?: "")
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures while building or starting the intent also complete the pending request
            // with null.
            fileChooserCallback?.deliver(null, e.message)
        }
    }

    /**
     * An inner class, so deliver reads the fragment's loadedUrl at the moment of delivery rather
     * than when the request started.
     */
    inner class FileChooserCallback(
        private val callback: ValueCallback<Array<Uri>>?,
        private val className: String
    ){
        /**
         * Forwards the result to the WebView first, then reports failure for null (with message,
         * default "") or success otherwise.
         */
        fun deliver(result: Array<Uri>?, message: String? = "") {
            this.callback?.onReceiveValue(result)
            if (result == null) {
                ReportPickImageHelper.reportPickImageFailed(
                    loadedUrl,message
                )
            } else {
                ReportPickImageHelper.reportPickImageSuccess(
                    loadedUrl
                )
            }
        }
    }

    override fun onDestroy() {
        // Views tagged "cache_webview" are left intact here. Every other view is torn down before
        // super.onDestroy.
        if(!isCacheWebView()){
            destroyWebView()
        }
        super.onDestroy()
    }


    private fun destroyWebView(){
        // Detaches the view from the container first, then blanks, stops and unhooks it before
        // destroy. The field is cleared in finally even if destroy throws.
        containerLayout?.removeView(attachedWebView)
        attachedWebView?.apply {
            clearHistory()
            removeAllViews()
            loadUrl("about:blank")
            AutoTrackHelper.loadUrl2(this, "about:blank")
            stopLoading()
            setWebChromeClient(null)
        }
        try {
            attachedWebView?.destroy()
        }catch (e: Exception){
            e.printStackTrace()
        } finally {
            attachedWebView = null
        }
    }

    private fun removeJsInterface(name: String) {
        attachedWebView?.removeJavascriptInterface(name)
        jsInterfaces.remove(name)
    }

    /**
     * True only when the attached view's tag equals "cache_webview". A null view or tag gives
     * false.
     */
    fun isCacheWebView() = attachedWebView?.tag?.equals("cache_webview") == true

    val containerLayout: FrameLayout?
        get() = binding?.emptyContainer

    /**
     * Only stores the reference. Settings, clients and bridges are applied later by setupWebView.
     */
    fun setWebView(webView: WebView?) {
        attachedWebView = webView
    }

    override fun onProgressUpdate(progress: Int?) {
    }

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning false without invoking the callback tells the WebView the request was not
        // taken. Every other branch returns true and must deliver through fileChooserCallback.
        if (params == null) {
            return false
        }
        // Uses the runtime subclass name, or "" for an anonymous class.
        val className = this::class.simpleName ?: ""
        ReportPickImageHelper.reportPickImageStart(className)
        fileChooserCallback = FileChooserCallback(
            callback, className
        )
        // From API 30 the picker opens without a storage check. Below that, an existing storage
        // grant opens it at once; otherwise permission is requested first.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickFileForUpload(params.acceptTypes)
            true
        } else if (PermissionHelper.hasPermissions(
                context as Activity,
                PermissionsGather.STORAGE
            )
        ) {
            pickFileForUpload(params.acceptTypes)
            true
        } else {
            requestPickFilePermission(mimeTypes = params.acceptTypes)
            true
        }
    }

    private fun requestPickFilePermission(mimeTypes: Array<String>) {
        try {
            requestStoragePermissions { granted ->
                if (granted) {
                    pickFileForUpload(mimeTypes)
                } else {
                    // A denied permission still completes the pending request, with the message
                    // "No Permissions".
                    fileChooserCallback?.deliver(null, "No Permissions")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestStoragePermissions(callback: (Boolean) -> Unit) {
        // From API 33 the callback receives true immediately with no request. Earlier versions ask
        // through PermissionHelper, which needs the context to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback(true)
        } else {
            val activity = context as Activity
            PermissionHelper.requestStoragePermission(activity) { success ->
                callback(success)
            }
        }
    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun onError(errorCode: Int?, description: String?, failingUrl: String?) {
        // The error view appears only when the failing URL matches the page reported by onStarted
        // (see isSameUrl). This happens even if the report below is skipped.
        if(isSameUrl(currentUrl,failingUrl)){
            attachErrorView()
        }

        // A null error code or an empty loadedUrl or failingUrl skips reporting.
        if (errorCode == null || loadedUrl.isNullOrEmpty() || failingUrl.isNullOrEmpty() ) {
            return
        }

        val httpUrl = Uri.parse(loadedUrl)
        val failedHttpUrl = Uri.parse(failingUrl)
        // Reports only failures whose host and path match loadedUrl. Query and fragment are
        // ignored, so failing subresources on other paths are not reported.
        if (httpUrl.host == failedHttpUrl.host && httpUrl.path == failedHttpUrl.path) {
            ReportWebHelper.reportWebError(failingUrl, errorCode, description ?: "", lastUrl)
        }
    }


    override fun onJsConfirm(
        view: WebView?, url: String?, message: String?, result: JsResult?
    ): Boolean {
        // Returning false leaves the confirm dialog to the WebView's default handling.
        return false
    }

    override fun onStarted(url: String?, bitmap: Bitmap?) {
        // Each new page recomputes back handling and clears the error flag, so errors from a
        // previous load do not keep the error view.
        updateBackCallback(!canGoBack())
        errorViewAttached = false
        currentUrl = url
    }

    /**
     * Returns false only when there is no JavaScript action, no history and api31 is false,
     * leaving the back press to the caller. Example: action "closeDialog" calls closeDialog() and
     * returns true. With no action and an about:blank previous entry, goBackOrExit runs instead of
     * goBack.
     */
    fun handleBackPress(api31: Boolean): Boolean {
        val entity = backHandleEntity



        val action = entity?.action
        if (action == null || action.isBlank()) {
            if (canGoBack()){
                if (isPreviousBlank()){
                    goBackOrExit()
                }else {
                    webView.goBack()
                    // After going back to the first entry, the back callback is refreshed as if no
                    // history remains.
                    if (!canGoBack()) {
                        updateBackCallback(true)
                    }
                }
            } else {
                if (!api31) {
                    return false
                }
                goBackOrExit()
            }
        } else {
            callJsFunction(action)
        }
        return true
    }

    protected fun getBackHandleEntity() = backHandleEntity

    protected fun cacheBlankPending(pending: Boolean) {
        cacheBlankPending = pending
    }

    protected fun setBackHandleEntity(entity: BackHandleEntity?) {
        backHandleEntity = entity
    }

    /**
     * Only acts on API 33 and above, and only while attached to an activity. With enable true and
     * no JavaScript action, the callback is unregistered and the system handles back. Otherwise it
     * is registered so back reaches handleBackPress.
     */
    fun updateBackCallback(enable: Boolean) {
        val hostActivity = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback: OnBackInvokedCallback? = getBackCallback(this)
            if(callback == null){
                return
            }
            if (enable) {
                if (backHandleEntity == null || backHandleEntity?.action.isNullOrBlank()) {
                    hostActivity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback)
                    return
                }
            }
            hostActivity.onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
        }
    }

    override fun onSLLError(error: SslError?) {
        error?.primaryError

        // A null error reports an empty URL and error code -1.
        ReportWebHelper.reportSslError(
            error?.url ?: "",
            error?.primaryError ?: -1, lastUrl
        )
    }

    override fun onGeolocationPermissionRequest(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // The location permission is requested when checkPrivacy returns true or when AppService
        // is missing (null). The result is granted with retain set to true. Only an explicit false
        // denies, without retaining the decision.
        if (appService?.checkPrivacy() != false) {
            val activity = context as Activity
            PermissionHelper.requestLocationPermission(activity ) { success ->
                callback?.invoke(origin, success, true)
            }
        } else {
            callback?.invoke(origin, false, false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Records the target as loadedUrl and checks its scheme. Returning false lets the WebView
        // load it itself.
        loadedUrl = url
        reportHttp(url)
        return false
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ):Boolean {
        // This callback exists only from API 26, so older versions return false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        detail?.apply {
            // Acts only when the renderer crashed and the view is the attached one. Returning true
            // tells the WebView the app has dealt with the lost renderer; returning false lets the
            // default handling, which ends the app, proceed.
            if (didCrash() && view == attachedWebView && attachedWebView != null) {
                reportCrashedWebView(
                    view?.url,
                    attachedWebView?.tag
                )
                containerLayout?.removeView(attachedWebView)
                // A crashed cached view goes back to WebViewManager. Any other view is destroyed
                // and the field is cleared.
                if (attachedWebView?.tag == "cache_webview") {
                    WebViewManager.recycleCrashWebView(attachedWebView!!)
                }else {
                    attachedWebView?.destroy()
                    attachedWebView = null
                }
                finishHost()
                return true
            }
            return false
        }
        return false
    }

    private fun reportCrashedWebView(url: String?, tag: Any?) {
        // A null tag is sent as the string "null", and a null URL as "".
        val param = mapOf("web_url" to (url ?: ""), "web_tag" to tag.toString())
        appService?.onEvent("web_view_cache", param)
    }


    private fun downloadFile(url: String) {
        // Blank URLs are ignored. Non-blank URLs are handed to AppService, and nothing happens
        // when the service is missing.
        if (url.isNotBlank()) {
            ServiceLocator.getInstance()
                .getService(AppService::class.java)
                ?.checkCellularNetworkAndDownloadFile(url)
        }
    }

    fun goBackOrExit() {
        // A cached view is not closed at once. It loads about:blank with cacheBlankPending set,
        // and onFinished then finishes the host and recycles the view.
        if (isCacheWebView()) {
            cacheBlankPending = true
            webView.apply {
                loadUrl("about:blank")
                AutoTrackHelper.loadUrl2(this, "about:blank")
            }
        } else {
            finishHost()
        }
    }

    fun canGoBack(): Boolean {
        return attachedWebView?.canGoBack() ?: false
    }

    private fun attachErrorView() {
        errorViewAttached = true
        // The flag is set even when no error view exists yet. The parent check keeps the view from
        // being added twice, which addView would reject.
        val attachableErrorView = errorView ?: return
        if (attachableErrorView.parent != null) {
            return
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        (webView.parent as? ViewGroup)?.addView(attachableErrorView, params)
    }

    private fun isSameUrl(current: String?, failing: String?): Boolean {
        if (current == failing) {
            return true
        }
        if (current == null || failing == null) {
            return false
        }
        val currentUri = Uri.parse(current)
        val failUri = Uri.parse(failing)
        return currentUri.scheme.equals(failUri.scheme, true) &&
                currentUri.host.equals(failUri.host, true) &&
                currentUri.path.equals(failUri.path, true)
    }

    private fun finishHost() {
        // WebActivity hosts close through their own finishActivity. Any other activity is finished
        // directly.
        if (activity is WebActivity) {
            (activity as WebActivity).finishActivity()
        } else {
            activity?.finish()
        }
    }
    private fun showNetworkErrorView() {
        val inflateLayout: LinearTextBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.heytap.store.base.R.layout.page_network_error,
            null, false
        )

        // Texts from AppService's general config replace the layout's defaults only when
        // non-empty.
        val error = appService?.getGeneral()?.failedLoad?:""
        val refresh = appService?.getGeneral()?.refresh ?: ""
        val tapScreen = appService?.getGeneral()?.tapScreenTip ?: ""
        if (error.isNotEmpty()) {
            inflateLayout.subtitleText?.text = error
        }
        if (refresh.isNotEmpty()) {
            inflateLayout.captionText?.text = refresh
        }
        if (tapScreen.isNotEmpty()) {
            inflateLayout.titleText?.text = tapScreen
        }

        inflateLayout.container?.setBackgroundColor(ResourceHelper.getColor(R.color.color_ffffff))

        // Each call inflates a new view and replaces errorView. It is only stored here, and
        // attachErrorView shows it later.
        errorView = inflateLayout.root
         inflateLayout.captionText.setOnClickListener(View.OnClickListener{
            // Reloads whatever page the WebView holds, not the initial URL.
            webView.reload()
            AutoTrackHelper.trackViewOnClick(it)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh animation is finished right away, without waiting for the page to load.
        loadCurrentUrl()
        binding?.refreshLayout?.finishRefresh()
    }



    override fun onResume() {
        super.onResume()
        // Forwards the fragment lifecycle so the WebView resumes the work it suspended in onPause.
        attachedWebView?.onResume()
    }

    override fun onFinished(view: WebView?, url: String?) {
        // Removes the error view when this load raised no error. The view is looked up through the
        // current webView's parent.
        updateBackCallback(!canGoBack())
        if (!errorViewAttached) {
            val errorView = this.errorView
            if (errorView != null) {
                (webView.parent as? ViewGroup)?.removeView(errorView)
            }
        }
        // Completes goBackOrExit for a cached view: finishes the host and drops each bridge stored
        // under its class's simple name. The blanked view then goes back to WebViewManager.
        if (cacheBlankPending && "about:blank"== url) {
            finishHost()
            removeJsInterface(OppoStoreClientDeviceJS::class.java.simpleName)
            removeJsInterface(OppoStoreClientErrorJS::class.java.simpleName)
            removeJsInterface(
                OppoStoreClientBaseJS::class.java.simpleName)
            removeJsInterface(
                OppoStoreClientUserJS::class.java.simpleName)
            removeJsInterface(
                OppoStoreClientStoreJS::class.java.simpleName)
            removeJsInterface(
                OppoStoreClientUiJS::class.java.simpleName)
            removeJsInterface(OppoStoreClientAnalyticsJs::class.java.simpleName)
            view?.apply {
                WebViewManager.recycleWebView(this)
            }
        } else if (url == getInitialUrl()) {
            // Pairs with WebViewManager.cancel in showFragmentContentView. start runs one second
            // after the initial page finishes loading.
            postDelayed(1000L){
                WebViewManager.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume. The WebView suspends its extra processing while the fragment is
        // paused.
        attachedWebView?.onPause()
    }

}
