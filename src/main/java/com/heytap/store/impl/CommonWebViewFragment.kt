/*
 * Hosts a web page in a fragment, builds its arguments, takes a pooled WebView or creates one,
 * registers the page's JavaScript bridges and sends non-web URLs to dial, mail, app-scheme or
 * intent handlers. At construction it subscribes to four RxBus events: script evaluation, login
 * change, session refresh and notification success. All four are handled on the main thread and
 * held in one CompositeDisposable that onDestroy ends. Bridge callbacks write shared state
 * (titles, pending function name, toolbar visibility, back handling), and the UI reads that state
 * on the UI thread. Arguments are copied into fields only in getData, called from
 * showFragmentContentView, so until then privacyAgreed, isShowRegion and newUrl keep their
 * defaults.
 */
package com.heytap.store.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.MainThread
import androidx.databinding.ObservableField

import app.webview.OnBackListener

import com.blankj.utilcode.util.IntentUtils
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.Intents
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.bean.NewDeepLinkUrlHost
import com.heytap.store.impl.jsbridge.OnePlusJavaScriptFunc
import com.heytap.store.impl.jsbridge.OppoStoreClientAnalyticsJs
import com.heytap.store.impl.jsbridge.OppoStoreClientBaseJS
import com.heytap.store.impl.jsbridge.OppoStoreClientDeviceJS
import com.heytap.store.impl.jsbridge.OppoStoreClientErrorJS
import com.heytap.store.impl.jsbridge.OppoStoreClientStoreJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUiJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUserJS
import com.heytap.store.platform.tools.AppLogger
import com.heytap.user.UserService

import locator.ServiceLocator
import schedulers.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 通用WebView Fragment实现类
 *
 */
open class CommonWebViewFragment : BaseWebViewFragment(), OnBackListener {
    companion object {

        /**
         * 创建实例
         */
        fun newInstance(
            url: String,
            showRegion: Boolean,
            newUrl: String,
            storeViewCode: String,
            privacyAgreed: Boolean
        ): CommonWebViewFragment {
            // The keys written here must match the ones read back in getInitialUrl ("data") and
            // getData, so renaming one side alone silently loses the value.
            val fragment = CommonWebViewFragment()
            val bundle = Bundle()
            bundle.putString("data", url)
            bundle.putString("storeViewCode", storeViewCode)
            bundle.putBoolean("isShowRegion", showRegion)
            bundle.putString("newUrl", newUrl)
            bundle.putBoolean("isPrivacyAgreed", privacyAgreed)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * When true, shouldOverrideUrlLoading returns true for every http/https URL after calling
     * urlCallback, and the store bridge stops changing toolbar visibility.
     */
    private var urlOverrideSkipped = false
    /**
     * Receives each URL that gets past the tel, mailto, scheme-label and non-web checks in
     * shouldOverrideUrlLoading; those cases and parse exceptions return earlier and never reach
     * it.
     */
    private var urlCallback: ((String?) -> Unit)? = null

    /**
     * bottomBar 是否隐藏
     */
    private var bottomBarHidden = false

    /**
     * toolbar title
     */
    private var titleField: ObservableField<String>? = ObservableField()

    val appService: AppService? by lazy {
        ServiceLocator.instance.registry().get(AppService::class.java)
    }

    override val needLoadingView: Boolean by lazy { false }

    /**
     * Applied to loadingContainer only in showFragmentContentView, so setBottomBarVisibility must
     * be called before the content view is shown to have an effect.
     */
    private var bottomBarVisibility = View.VISIBLE

    //region: 成员变量

    override val pageName: String by lazy { this.javaClass.simpleName }

    /**
     * Set by the base bridge and called as a JS function name on every onResume while non-blank;
     * it is not reset after use, so each later resume calls it again.
     */
    private var pendingUrl: String? = null

    /**
     * 右上角标题
     */
    private var rightTitle = ""

    /**
     * Applied to spacerView in showFragmentContentView, with the same timing rule as
     * bottomBarVisibility.
     */
    private var contentVisibility = View.GONE

    //endregion

    private val userService: UserService? by lazy { ServiceLocator.instance.registry().get(UserService::class.java) }

    /**
     * Stays true until getData reads "isPrivacyAgreed"; it also falls back to true when there are
     * no arguments.
     */
    private var privacyAgreed = true

    private val compositeDisposable = CompositeDisposable()

    private var currentStoreViewCode: String? = ""

    private var isShowRegion: Boolean? = false

    var newUrl: String? = ""
        private set

    //region: 初始化

    init {
        // Runs at construction, before any view exists, so cookies are refreshed and all four bus
        // subscriptions are live from the start; each one stays in compositeDisposable until
        // onDestroy.
        ServiceLocator.instance.registry().get(AppService::class.java)?.refreshCookies()
        obsRxEventEvaluateJs()
        obsLoginStatus()
        initRefreshSessionObserver()
        initMessageNotificationsObserver()
    }

    @MainThread
    private fun initMessageNotificationsObserver() {
        // Each notification-success event runs the page's notifications-result script with true;
        // the empty callback discards the script's result.
        RxBus.get().receiveEvent("rx_event_notification_success", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                AppLogger.debug("initMessageNotificationsObserver ++")
                evaluateScript(OnePlusJavaScriptFunc.callJsNotificationsResult(true)) { }
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("initMessageNotificationsObserver"))
            .addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    @MainThread
    private fun initRefreshSessionObserver() {
        // The event is acted on only if the user is logged in when it arrives; a missing
        // UserService counts as logged out and the event is dropped.
        RxBus.get().receiveEvent("rx_event_refresh_session", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .filter { ServiceLocator.instance.registry().get(UserService::class.java)?.isLogin() ?: false }
            .doOnNext { refreshAndReload() }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initRefreshSessionObserver--"))
            .addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    private fun obsLoginStatus() {
        // Any login-status change reloads the current page; an error is printed and logged, and it
        // ends this subscription.
        RxBus.get().receiveEvent("rx_change_login_status", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { getWebView()?.reload() }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
                AppLogger.debug(e.message ?: "")
            }
            .addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    private fun obsRxEventEvaluateJs() {
        // Empty strings are filtered out before the switch to the main thread; each other string
        // is evaluated exactly as sent, with no result callback.
        RxBus.get().receiveEvent("rx_event_evaluate_javascript", String::class.java)
            .filter { it.isNotEmpty() }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { evaluateScript(it, null) }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
                AppLogger.debug(e.message ?: "")
            }
            .addTo(compositeDisposable)
    }

    override fun getInitialUrl(): String {
        // "data" is written by newInstance; AppService adds the app label to the URL, and without
        // the service the result becomes an empty string through orEmpty.
        val url = arguments?.get("data") as String
        return ServiceLocator.instance.registry().get(AppService::class.java)?.addUrlAppLabel(url).orEmpty()
    }

    fun hideBottomBar() {
        // The flag is also checked in showFragmentContentView and in the store bridge callback, so
        // the toolbar stays hidden even if the view is built later or the page asks to show it.
        bottomBarHidden = true
        binding?.toolbarLayout?.visibility = View.GONE
    }

    override fun getWebView(): WebView {
        // Creates the WebView on first use and attaches it only if containerLayout is still empty,
        // so a later call does not add a second child.
        if (currentWebView == null) {
            setWebView(obtainWebView())
            val layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (containerLayout?.childCount == 0) {
                containerLayout?.addView(currentWebView, layoutParams)
            }
        }
        return currentWebView!!
    }

    override fun setupWebView() {
        super.setupWebView()
        // Each bridge is keyed by its class's simple name. The base and user bridges are built
        // with getWebView(), so this must run while requireContext() is valid.
        addJsInterface(OppoStoreClientDeviceJS::class.java.simpleName, OppoStoreClientDeviceJS(requireContext()))
        addJsInterface(OppoStoreClientErrorJS::class.java.simpleName, OppoStoreClientErrorJS(requireContext()))
        addJsInterface(OppoStoreClientBaseJS::class.java.simpleName, createBaseJsBridge())
        addJsInterface(OppoStoreClientUserJS::class.java.simpleName, createUserJsBridge())
        addJsInterface(OppoStoreClientStoreJS::class.java.simpleName, createOppoStoreClientStoreJS())
        addJsInterface(OppoStoreClientUiJS::class.java.simpleName, OppoStoreClientUiJS(requireContext()))
        addJsInterface(OppoStoreClientAnalyticsJs::class.java.simpleName, OppoStoreClientAnalyticsJs())
    }
    //endregion

    //region: 生命周期
    override fun onDestroy() {
        super.onDestroy()
        // Ends all bus subscriptions so that later events cannot reload or script the WebView of a
        // destroyed fragment.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun onError(errorCode: Int?, description: String?, failingUrl: String?) {
        super.onError(errorCode, description, failingUrl)
        AppLogger.info("onError errorCode=$errorCode   description=$description   failingUrl=$failingUrl")
        // Hides the progress bar on failure as well as on finish, so it does not stay visible
        // after a failed load.
        setProgressVisible(visible = false)
    }

    override fun onFinished(view: WebView?, url: String?) {
        super.onFinished(view, url)
        setProgressVisible(visible = false)
    }

    override fun onProgressUpdate(progress: Int?) {
        super.onProgressUpdate(progress)
        // A null progress value is shown as 0.
        binding?.progressBar?.progress = progress ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Calls again, on each resume, the JS function name most recently stored by the base
        // bridge.
        loadPendingUrl()
    }

    override fun onStarted(url: String?, favicon: Bitmap?) {
        super.onStarted(url, favicon)
        AppLogger.info("onStarted url=$url")
        // Resets per-page state (back handler, both titles and the right-title action) so values
        // from the previous page do not carry over; only after that does it show progress.
        setBackHandleEntity(null)
        binding?.titleText?.text = ""
        binding?.subtitleText?.text = ""
        titleField?.set("")
        setProgressVisible(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            // The checks run in order: tel, mailto, app scheme label, then any scheme other than
            // http/https. Each one launches something and returns true so the WebView does not
            // load the URL. Example: "tel:123" becomes "123" after substring(4) and goes to the
            // dial intent.
            val newUrl = Uri.parse(url)
            if (url?.startsWith("tel:") == true) {
                val phoneNumber = url.substring(4)
                startActivity(IntentUtils.getDialIntent(phoneNumber))
                return true
            }
            if (url?.startsWith("mailto:") == true) {
                val mailToData = MailTo.parse(url)
                startActivity(Intents.createMailIntent(mailToData))
                return true
            }
            // URLs that start with AppService's scheme label go to handleSchemeUrl with the
            // current activity; true is returned even when there is no activity to pass.
            val urlIsSchemeLabel = url?.startsWith(
                ServiceLocator.instance.registry().get(AppService::class.java)?.getSchemeLabel().orEmpty()
            ) == true
            if (urlIsSchemeLabel) {
                activity?.let {
                    ServiceLocator.instance.registry().get(AppService::class.java)?.handleSchemeUrl(it, newUrl)
                }
                return true
            }
            // For example, a URL with scheme intent is passed to deepLink; a null url skips this
            // step and falls through.
            if (newUrl.scheme != "https" && newUrl.scheme != "http" && url != null) {
                deepLink(url)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a malformed mailto or no activity able to take an intent,
            // returns true, so the WebView does not try to load the URL.
            return true
        }
        urlCallback?.invoke(url)
        // The skip flag is checked first. Otherwise, when privacy is not agreed, navigation to the
        // store page built from the current store view code is blocked by returning true. All
        // other URLs are decided by the base class.
        return if (!urlOverrideSkipped) {
            if (!privacyAgreed) {
                if (url == "https://www.shop.example/" + appService?.getCurrentStoreViewCode() + "/store") true
                else super.shouldOverrideUrlLoading(view, url)
            } else super.shouldOverrideUrlLoading(view, url)
        } else true
    }

    //endregion

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // Tapping loadingContainer acts as back; tapping the subtitle calls the JS function named
        // by titleField, which the base bridge sets from the right-title action.
        binding?.loadingContainer?.setOnClickListener {
            handleBackPress(true)
        }
        binding?.subtitleText?.setOnClickListener {
            callJsFunction(titleField?.get().orEmpty())
        }
        binding?.subtitleText?.text = rightTitle
        // Values given through the setters before the view existed are applied here.
        binding?.loadingContainer?.visibility = bottomBarVisibility
        if (bottomBarHidden) binding?.toolbarLayout?.visibility = View.GONE
        binding?.spacerView?.visibility = contentVisibility
        val activity = activity
        if (activity is WebActivity) {
            activity.setBackListener(this)
        }
        // getData must come before showChooseRegionPopupWindow, because it sets isShowRegion,
        // currentStoreViewCode and newUrl.
        getData()
        showChooseRegionPopupWindow()
    }

    //region: 方法
    private fun loadPendingUrl() {
        if (pendingUrl.isNullOrBlank()) {
            return
        }
        callJsFunction(pendingUrl.orEmpty())
    }

    private fun refreshAndReload() {
        ServiceLocator.instance.registry().get(AppService::class.java)?.refreshCookies()
        getWebView()?.reload()
    }

    private fun showChooseRegionPopupWindow() {
        // After a region is chosen, the callback loads newUrl (empty if null) and schedules a
        // history clear. isShowRegion is then set to false, but getData reads it again from the
        // arguments on the next showFragmentContentView.
        if(isShowRegion ==true){
            activity?.let { activity ->
                getWebView()?.let { webView ->
                    appService?.showChooseRegionPopupWindow(activity, webView ,currentStoreViewCode.orEmpty()){
                        loadUrl(newUrl ?: "")
                        scheduleClearHistory()
                    }
                }
            }
            isShowRegion = false
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) binding?.progressBar?.visibility = View.VISIBLE
        else binding?.progressBar?.visibility = View.GONE
    }

    private fun callJsFunction(url: String) {
        // Example: "foo" is run as "javascript:foo()", with no result callback.
        evaluateScript("javascript:$url()", null)
    }
    private fun getData(){
        currentStoreViewCode = arguments?.getString("storeViewCode")
        isShowRegion = arguments?.getBoolean("isShowRegion")
        privacyAgreed = arguments?.getBoolean("isPrivacyAgreed")?:true
        newUrl = arguments?.getString("newUrl")
    }
    private fun scheduleClearHistory() {
        // Lasts 2000 ms and ticks every 500 ms only to log; clearHistory runs in onFinish, giving
        // the newly loaded page about two seconds before history is dropped.
        object : CountDownTimer(2000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.verbose("onTick: $millisUntilFinished")
            }
            override fun onFinish() {
                getWebView()?.clearHistory()
            }
        }.start()
    }

    /**
     * 创建基础JS Bridge
     */
    private fun createBaseJsBridge(): OppoStoreClientBaseJS {
        // The base bridge gets the creation time and four callbacks: left title, right title,
        // pending JS function name, and one that only updates cacheBlankPending.
        val oppoStoreClientBaseJS = OppoStoreClientBaseJS(
            requireContext(),
            System.currentTimeMillis(),
            { leftTitleEntity ->
                runOnUiThread {
                    // Set to true exactly when the WebView has no back history at the moment the
                    // title arrives.
                    cacheBlankPending = !canGoBack()
                    binding?.titleText?.text = leftTitleEntity
                }
            },
            { rightTitleEntity ->
                runOnUiThread {
                    // A null or empty menu clears both the subtitle text and the stored action, so
                    // nothing from an earlier page stays tappable.
                    if (!rightTitleEntity.menu.isNullOrEmpty()) {
                        binding?.subtitleText?.text = rightTitleEntity.menu
                        titleField?.set(rightTitleEntity.action)
                    } else {
                        binding?.subtitleText?.text = ""
                        titleField?.set("")
                    }
                }
            },
            { url ->
                pendingUrl = url
            },
            {
                runOnUiThread {
                    cacheBlankPending = !canGoBack()
                }
            }
        )
        // getWebView may create and attach the WebView here if it does not exist yet.
        oppoStoreClientBaseJS.setWebView(getWebView())
        return oppoStoreClientBaseJS
    }

    /**
     * 创建Store功能JS Bridge
     */
    private fun createOppoStoreClientStoreJS(): OppoStoreClientStoreJS {
        // The first callback shows the toolbar only when the page asks for it and the bottom bar
        // is not hidden, and it does nothing while urlOverrideSkipped is true. The second stores
        // the page's back handler directly.
        return OppoStoreClientStoreJS(requireContext(), { isShow ->
            runOnUiThread {
                if (!urlOverrideSkipped) {
                    if (!bottomBarHidden && isShow) binding?.toolbarLayout?.visibility = View.VISIBLE
                    else binding?.toolbarLayout?.visibility = View.GONE
                }
            }
        }, { handlerToolBack ->
            setBackHandleEntity(handlerToolBack)
        })
    }

    /**
     * 创建用户相关JS Bridge
     */
    private fun createUserJsBridge(): OppoStoreClientUserJS {
        val oppoStoreClientUserJS = OppoStoreClientUserJS(requireContext())
        // Scripts sent by the user bridge are evaluated on the UI thread, with no result callback.
        oppoStoreClientUserJS.setCallJsFunc {
            runOnUiThread { evaluateScript(it, null) }
        }
        oppoStoreClientUserJS.setWebView(getWebView())
        return oppoStoreClientUserJS
    }

    private fun obtainWebView(): WebView {
        // A pooled WebView has its old parent's views removed, and, if its context is a
        // MutableContextWrapper, is rebased onto this fragment's context; without a pooled view a
        // new one is built.
        var webView = WebViewManager.acquireWebView()
        if (webView == null) {
            webView = WebView(requireContext())
        } else {
            (webView.parent as? ViewGroup)?.removeAllViews()
            (webView.context as? MutableContextWrapper)?.setBaseContext(context)
        }
        return webView
    }

    /**
     * 拉起指定URL（除http，https外的）
     */
    private fun deepLink(url: String) {
        runOnUiThread {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Without an activity the block returns and nothing is launched; if no app handles
                // the intent, the fallback web address from parseDeepLink is tried instead.
                if (intent.resolveActivity(activity?.packageManager ?: return@runOnUiThread) != null) startActivity(intent)
                else {
                    // Only the two known hosts produce a fallback; any other host gives an empty
                    // string, so nothing is opened.
                    val realUrl = parseDeepLink(url).orEmpty()
                    if (realUrl.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(realUrl)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 当 Google Maps 或 Google Play 的 Deeplink 无法唤起时，
     * 解析出可直接打开的网页地址
     */
    private fun parseDeepLink(deepLink: String): String? {
        val uri = Uri.parse(deepLink)
        val scheme = uri.scheme
        val host = uri.host
        val fallbackUrl = if (NewDeepLinkUrlHost.GOOGLE_MAPS.host == host) {
            uri.getQueryParameter("link")
        } else if (NewDeepLinkUrlHost.GOOGLE_PLAY.host == host
        ) {
            if (scheme == "intent") deepLink.replace("intent://", "https://")
            else deepLink
        } else ""
        return fallbackUrl
    }

    /**
     * Takes effect at the next showFragmentContentView.
     */
    fun setBottomBarVisibility(visibility: Int) {
        this.bottomBarVisibility = visibility
    }

    fun isUrlOverrideSkipped() = urlOverrideSkipped

    override fun onBack(): Boolean {
        // Back presses forwarded by WebActivity use the same handling as tapping loadingContainer.
        return handleBackPress(true)
    }

    fun setUrlOverrideSkipped(urlOverrideSkipped: Boolean) {
        this.urlOverrideSkipped = urlOverrideSkipped
    }

    fun isBottomBarHidden() = bottomBarHidden

    /**
     * Takes effect at the next showFragmentContentView.
     */
    fun setContentVisibility(contentVisibility: Int) {
        this.contentVisibility = contentVisibility
    }

    /**
     * Passing null removes the callback.
     */
    fun setUrlCallback(urlCallback: ((String?) -> Unit)?) {
        this.urlCallback = urlCallback
    }
    //endregion
}
