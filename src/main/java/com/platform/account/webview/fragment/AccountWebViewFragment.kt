/*
 * Shows one account web page inside a Fragment, either full screen or inside a panel, and builds
 * the toolbar, error view, back handling and JS bridge methods around a single AccountWebView.
 * onCreate reads the arguments written by newInstance. onCreateView builds the view tree and
 * applies the WebView settings. onViewCreated creates the observers and loads mUrl. The
 * page-client callbacks switch the error view and set mOnReceivedError. System back, the toolbar
 * navigation icon, the home item and the title observer's onBack all end in checkWebViewBack. The
 * caller learns the outcome through the ResultReceiver: RESULT_CANCELED on back or close, and
 * RESULT_OK with the page's payload from onJsFinish. Panel mode changes which FragmentManager is
 * used, which WebView subclass is created and whether a fixed height is applied.
 */
package com.platform.account.webview.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import account.webview.AccountWebChromeClient
import client.AccountWebViewClient
import com.coui.appcompat.panel.i_2
import com.google.android.material.appbar.AppBarLayout
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.annotation.Style
import com.heytap.webpro.core.ViewReceiver
import com.heytap.webpro.core.WebProChromeClient
import com.heytap.webpro.core.WebProFragment
import com.heytap.webpro.core.WebProViewClient
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.jsapi.JsApiResponse
import com.heytap.webpro.theme.H5ThemeHelper
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.account.webview.R
import com.platform.account.webview.activity.AccountWebViewActivity
import com.platform.account.webview.api.AppConfigHolder
import com.platform.account.webview.api.WebViewManager
import com.platform.account.webview.api.config.WebViewConfig
import com.platform.account.webview.event.JSSetClientTitleEvent
import com.platform.account.webview.observer.ClientTitleObserver
import com.platform.account.webview.observer.WebExtObserver
import com.platform.account.webview.webview.AccountPanelWebView
import com.platform.account.webview.webview.AccountWebView
import com.platform.account.webview.widget.NetStatusErrorView
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONObject
import util.JsonUtils
import util.AccountScreenHelper
import util.KeyboardResizeUtil
import util.Logger2
import util.ActivityTraceUtil
import util.ScreenUtils
import util.StatusBarUtils
import util.UrlParams
import util.UserAgentHelper
import util.WebFeatureConfig

/**
 * 账号WebView Fragment
 */
@Style(name = "verify_sys", activity = AccountWebViewActivity::class)
@Keep
class AccountWebViewFragment : WebProFragment() {

    companion object {

        const val TAG = "AccountWebViewFragment"

        /**
         * Query-parameter names that dealUrlParam reads from the page URL.
         */
        private const val KEY_HT_TITLE = "htTitle"
        private const val KEY_CAN_GO_BACK = "canGoBack"
        private const val KEY_TOOLBAR_TYPE = "toolbarType"

        /**
         * Argument keys read by dealParam. newInstance never writes these four, so their defaults
         * apply unless a caller puts them into the arguments Bundle some other way.
         */
        private const val EXTRA_TRANSLUCENT_KEY = "translucent_key"
        private const val EXTRA_TOOLBAR_TYPE = "toolbar_type"

        private const val EXTRA_NEED_STATUS_BAR = "need_status_bar"
        private const val EXTRA_CAN_GO_BACK = "can_go_back"

        /**
         * Writes the url, panel flag, verify/teenage flag, trace id and optional receiver into the
         * arguments. onAttach reads the trace id and onCreate reads the rest. isVerifyOrTeenage
         * selects the onJsFinish branch, and it decides whether onOpenWebView stacks a fragment or
         * starts an activity.
         */
        fun newInstance(
            url: String,
            isPanel: Boolean,
            isVerifyOrTeenage: Boolean,// 是否为实名认证、青少年密码页面
            traceId: String,
            resultReceiver: ResultReceiver?
        ): AccountWebViewFragment {
            // Arguments are set before the fragment is attached, so requireArguments in dealParam
            // finds them.
            return AccountWebViewFragment().apply {
                val args = Bundle()
                args.putString("url", url)
                args.putBoolean("is_panel", isPanel)
                args.putBoolean("key_is_verify_or_teenage", isVerifyOrTeenage)
                args.putString("key_trace_id", traceId)
                args.putParcelable("key_result_receiver", resultReceiver)
                arguments = args
            }
        }
    }

    /**
     * Views found in the inflated layout during onCreateView. They are null before that point, and
     * onDestroyView sets mWebView back to null.
     */
    private var mContentLayout: ViewGroup? = null
    private var mErrorView: NetStatusErrorView? = null
    private var mWebView: AccountWebView? = null
    private var mRootView: View? = null

    /**
     * Created in onViewCreated. The page-client callbacks use it through safe calls, so they do
     * nothing while it is null.
     */
    private var mCoreObserver: WebExtObserver? = null
    /**
     * When true, initLayoutType pads the top of the app bar by the status bar height.
     */
    private var mIsNeedStatusBar = false
    private var mKeyBoardReSizeUtil: KeyboardResizeUtil? = null
    private var mToolbar: Toolbar? = null
    private var mToolbarDivider: View? = null
    /**
     * When true, stacking and popping use the parent fragment's childFragmentManager, contentView
     * creates an AccountPanelWebView, and setWebViewHeight fixes that view's height.
     */
    private var mIsPanel = false
    private var mIsVerifyOrTeenage = false
    /**
     * May be null, and then every send is skipped. Back and close send RESULT_CANCELED. onJsFinish
     * sends RESULT_OK with key_webview_result.
     */
    private var mResultReceiver: ResultReceiver? = null

    /**
     * Updated by the decor-view insets listener in setWebViewHeight. It stays 0 until the first
     * insets dispatch arrives while the fragment is added.
     */
    private var panelMaxHeight = 0

    /**
     * Web 加载出现问题
     */
    private var mOnReceivedError = false

    private var mColorAppBarLayout: AppBarLayout? = null
    /**
     * The initial page URL. reLoad always returns to this URL, not to the current page. An empty
     * value makes reLoad do nothing.
     */
    private var mUrl = ""

    /**
     * 是否拦截物理返回键接口, default false
     */
    private var mIsInterceptBack = false

    /**
     * Menu items found in initMenu are handed to the title observer on every setClientTitle call.
     */
    private var mMenuItemNext: MenuItem? = null

    private var mMenu: Menu? = null

    private var mMenuItemBack: MenuItem? = null

    private var mClientTitleObserver: ClientTitleObserver? = null

    /**
     * Holds the htTitle value from the URL and is passed to the title observer as its title. It
     * becomes null when the URL is non-empty but has no htTitle.
     */
    private var mUrlHtTitle: String? = ""

    /**
     * Starts true. A canGoBack=false URL parameter or a false EXTRA_CAN_GO_BACK argument clears
     * it, and once it is false neither source can set it back. It becomes the keep-navigation-icon
     * flag of the title observer.
     */
    private var mCanGoBack = true

    private var mIsTranslucent = false

    /**
     * Defaults to 2. The argument is read first and the URL parameter then overrides it, but only
     * with 1, 2 or 3.
     */
    private var mToolBarType = 2

    /**
     * Saved when the fragment is hidden and reapplied when it is shown again while resumed.
     */
    private var isStatusBarTextColorLight = false

    /**
     * Passed to the title observer on each setClientTitle call.
     */
    private var isFragmentHide = false

    /**
     * 是否优先尝试浏览器后退
     */
    private var mEnableBrowserBack = false
    /**
     * Sends a failure to the app-level web log callback, keyed by the activity's trace id. Both
     * timestamps are taken back to back, so the entry covers almost no time. If the callback is
     * missing, or needAddLog is false, only a local warning is written.
     */
    private fun addErrorLog(methodName: String, errorMsg: String, needAddLog: Boolean = true) {
        val webLogCallback = AppConfigHolder.getAppConfig().webLogCallback
        if (webLogCallback == null) {
            Logger2.w(TAG, "webLogCallback is null")
            return
        }
        if (needAddLog) {
            val startTime: Long = System.currentTimeMillis()
            val endTime: Long = System.currentTimeMillis()
            webLogCallback.addWebLog(
                ActivityTraceUtil.getTraceId(activity), "method: $methodName, log: $errorMsg",
                startTime, endTime, false
            )
        } else {
            Logger2.w(TAG, "needAddLog is false")
        }
    }

    /**
     * Sends RESULT_CANCELED with an empty Bundle and then pops or finishes. If the fragment is
     * detached, nothing is sent and nothing closes.
     */
    private fun backAction() {
        Logger2.w(TAG, "backAction")
        val activity = activity
        if (activity != null) {
            mResultReceiver?.send(Activity.RESULT_CANCELED, Bundle())
            backStack(activity)
        }
    }

    /**
     * Picks the manager that holds this page. It pops only when more than one entry exists. For
     * example, a count of 2 pops back to the previous page, while a count of 0 or 1 finishes the
     * activity. In panel mode with no parent fragment the manager is null and nothing happens.
     */
    private fun backStack(activity: FragmentActivity) {
        val fragmentManager = if (mIsPanel) {
            parentFragment?.childFragmentManager
        } else {
            activity.supportFragmentManager
        }

        fragmentManager?.run {
            if (backStackEntryCount > 1) {
                popBackStack()
            } else {
                activity.finish()
            }
        }
    }

    /**
     * 视图背景颜色随模式改变
     */
    private fun fixColorOnUiModeChange() {
        // Colors are read from resources again, so after a configuration change they come from the
        // new configuration's resource values. The navigation bar color is refreshed as well.
        if (mIsPanel) {
            mColorAppBarLayout?.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))
        } else {
            mColorAppBarLayout?.setBackgroundColor(resources.getColor(R.color.ac_color_global_bg))
        }
        val w = activity?.window
        w?.navigationBarColor = resources.getColor(R.color.navigation_bar_color)
    }

    /**
     *处理 fragment 传递的参数
     */
    private fun dealParam() {
        // requireArguments throws if no Bundle was set. dealUrlParam runs before the
        // EXTRA_CAN_GO_BACK check, so a URL canGoBack=false cannot be undone by the argument. The
        // toolbar type comes from the argument first and the URL then overrides it. For example,
        // argument 1 with toolbarType=3 in the URL gives 3.
        val args = requireArguments()
        mIsTranslucent = args.getBoolean(EXTRA_TRANSLUCENT_KEY, false)
        mToolBarType = args.getInt(EXTRA_TOOLBAR_TYPE, mToolBarType)
        mIsNeedStatusBar = args.getBoolean(EXTRA_NEED_STATUS_BAR, false)
        dealUrlParam(args.getString("url"))
        mIsPanel = args.getBoolean("is_panel", false)
        if (mCanGoBack) mCanGoBack = args.getBoolean(EXTRA_CAN_GO_BACK, mCanGoBack)
        // Read again with a default of "", so a missing url leaves mUrl empty instead of null.
        mUrl = args.getString("url", "")
        mIsVerifyOrTeenage = args.getBoolean("key_is_verify_or_teenage", mIsVerifyOrTeenage)
        mResultReceiver = args.getParcelable("key_result_receiver")
    }

    /**
     * 处理 URL 中的 params
     */
    private fun dealUrlParam(url: String?) {
        // A null or empty URL skips parsing, so the title, can-go-back flag and toolbar type keep
        // their current values.
        if (!TextUtils.isEmpty(url)) {
            val param = UrlParams.parse(url)
            mUrlHtTitle = param[KEY_HT_TITLE]
            // Only the value "false", in any case, gives false. An absent value or "0" gives true,
            // while "FALSE" gives false.
            mCanGoBack = !"false".equals(param[KEY_CAN_GO_BACK], ignoreCase = true)
            val toolbarType = param[KEY_TOOLBAR_TYPE]
            // Values outside 1, 2 and 3 are ignored. For example, toolbarType=4 keeps the type
            // taken from the arguments or the default.
            when {
                "1".equals(toolbarType, ignoreCase = true) -> {
                    mToolBarType = 1
                }
                "2".equals(toolbarType, ignoreCase = true) -> {
                    mToolBarType = 2
                }
                "3".equals(toolbarType, ignoreCase = true) -> {
                    mToolBarType = 3
                }
            }
        }
    }

    /**
     * 自定义 UA
     */
    private fun customUaString(previousUa: String?): String {
        // Builds the new agent string from the one passed in and adds isPanel as 1 or 0, the
        // configured region code and the business tag "account". requireActivity throws if the
        // fragment is detached, so this must run while it is attached, as it does from
        // onCreateView.
        val isOpenSdk = AppConfigHolder.getAppConfig().isOpenSdk
        val brand = AppConfigHolder.getAppConfig().brand
        val regionCode = AppConfigHolder.getAppConfig().regionCode
        return UserAgentHelper.buildUserAgent(
            previousUa,
            requireActivity(),
            R.attr.couiColorPrimary, isOpenSdk, brand
        ).append("isPanel", if (mIsPanel) "1" else "0").append(
            "regionCode",
            regionCode
        )
            .appendBusiness("account").buildString()
    }

    /**
     * Creates a new WebView on every read, so it is read only once, in onCreateView. Panel mode
     * creates AccountPanelWebView, which setWebViewHeight later casts to. onCreateView also passes
     * match-parent params to addView.
     */
    private val contentView: AccountWebView
        get() {
            val webView: AccountWebView
            if (mIsPanel) {
                webView = AccountPanelWebView(requireActivity())
            } else {
                webView = AccountWebView(activity)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return webView
        }

    @LayoutRes
    private fun getLayoutRes(): Int {
        return R.layout.ac_fragment_uc_webext
    }

    /**
     * Reports the business id from the app config as this page's product id.
     */
    override fun getProductId(): String {
        return AppConfigHolder.getAppConfig().businessId
    }

    /**
     * Web 布局类型设置
     */
    private fun initLayoutType() {
        // Needs mRootView to be inflated already, which is why onCreateView calls it right after
        // inflating. The title starts empty and is filled later by the page title or the title
        // observer.
        mColorAppBarLayout = mRootView?.findViewById(R.id.abl)
        mToolbar = mRootView?.findViewById(R.id.toolbar)
        mToolbarDivider = mRootView?.findViewById(R.id.toolbar_divider)
        mToolbar?.title = ""
        mToolbar?.setNavigationIcon(R.drawable.coui_back_arrow)

        if (mIsNeedStatusBar) {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(activity)
            mColorAppBarLayout?.setPadding(0, statusBarHeight, 0, 0)
        }

        initMenu()
    }

    /**
     * Captures the cancel and next items for the title observer. Navigation and cancel/home both
     * end in checkWebViewBack: cancel/home goes through the activity's back dispatch, which
     * reaches the callback registered in onAttach.
     */
    private fun initMenu() {
        mToolbar?.inflateMenu(R.menu.menu_public)
        mMenu = mToolbar?.menu
        mMenuItemBack = mMenu?.findItem(R.id.menu_cancel)
        mMenuItemNext = mMenu?.findItem(R.id.menu_next)

        mToolbar?.setNavigationOnClickListener {
            checkWebViewBack()
            AutoTrackHelper.trackViewOnClick(it)
        }
        mToolbar?.setOnMenuItemClickListener { item ->
            when {
                item.itemId == R.id.menu_next -> {
                    // Calls the page's global next() only if it exists, and also sends "next"
                    // through the bridge with no arguments.
                    mWebView?.evaluateJavascript("javascript:if(window.next){next()}", null)
                    val args: JSONObject? = null
                    callJsFunction("next", args)
                }
                item.itemId == android.R.id.home || item.itemId == R.id.menu_cancel -> {
                    if (activity != null) {
                        requireActivity().onBackPressed()
                    }
                }
            }
            AutoTrackHelper.trackMenuItem(item)
            // Returns false, so the click is reported as not consumed after tracking.
            false
        }
    }

    /**
     * 判断该请求的错误是否需要记录日志
     */
    private fun needAddLog(url: String, header: Map<String, String>): Boolean {
        // Limits remote error logging to script, style, JSON and HTML requests. The suffix test
        // looks at the whole URL, case-insensitively. For example, ".../app.JS" gives true,
        // ".../app.js?v=1" gives false unless the Accept header contains "html", and an image
        // request with Accept "image/webp" gives false.
        if (url.endsWith("js", true)
            || url.endsWith("css", true)
            || url.endsWith("json", true)) {
            return true
        }

        header["Accept"]?.let {
            if (it.contains("html")) {
                return true
            }
        }
        return false
    }

    /**
     * Starts another instance of the host activity's own class with the url from "content", the
     * panel and verify flags and the trace id. No ResultReceiver is passed to the new screen.
     */
    private fun openNewWebViewActivity(
        apiObject: JsApiObject?,
        callback: IJsApiCallback?
    ) {
        // The callback is answered before navigation; with null params no new screen opens.
        val params = apiObject?.asObject()
        if (params != null) {
            JsApiResponse.invokeSuccess(callback, JSONObject())
        } else {
            JsApiResponse.invokeFailed(callback, "argumentJsonObject is null ")
            return
        }
        Logger2.i(TAG, "openNewWebViewActivity, onOpenWebViewExecutor done setResult ")
        val activity = activity
        if (activity != null) {
            // optString returns "" when "content" is absent, so the new screen then receives an
            // empty url.
            val url = params?.optString("content") ?: ""
            val intent = Intent(activity, activity.javaClass)
            intent.putExtra("url", url)
            intent.putExtra("is_panel", mIsPanel)
            intent.putExtra("key_is_verify_or_teenage", mIsVerifyOrTeenage)
            intent.putExtra("key_trace_id", ActivityTraceUtil.getTraceId(activity))
            activity.startActivity(intent)
        }
    }

    /**
     * Answers the bridge callback first and then stacks a new fragment over this one. The panel
     * container is used in panel mode and the fragment container otherwise. The new fragment gets
     * a null receiver, so its own finish or back sends no result.
     */
    private fun openNewWebViewFragment(
        apiObject: JsApiObject?,
        callback: IJsApiCallback?
    ) {
        val params = apiObject?.asObject()
        if (params != null) {
            JsApiResponse.invokeSuccess(callback, JSONObject())
        } else {
            JsApiResponse.invokeFailed(callback, "argumentJsonObject is null ")
            return
        }
        Logger2.i(TAG, "openNewWebViewFragment, onOpenWebViewExecutor done setResult ")
        val activity = activity
        if (activity != null) {
            val url = params?.optString("content") ?: ""
            val fragment =
                newInstance(url, mIsPanel, mIsVerifyOrTeenage, ActivityTraceUtil.getTraceId(activity), null)
            if (mIsPanel) {
                showNewFragment(activity, fragment, R.id.panel_container, true)
            } else {
                showNewFragment(activity, fragment, R.id.fragment_container_view, true)
            }
        }
    }

    /**
     * Always stacks a fragment, whatever the verify flag, unlike onOpenWebView.
     */
    @JsApi(product = "verify_sys", method = "open")
    fun onOpenWebViewEx(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        openNewWebViewFragment(apiObject, callback)
    }

    /**
     * The page payload becomes a string, or "" when absent. Outside verify/teenage mode it sends
     * RESULT_OK and pops or finishes. In verify/teenage mode it also sends RESULT_OK first, and
     * then the ticket decides what happens: empty pops, "isFinish" makes the decor view visible
     * and stays, a ticket with an empty callbackUrl finishes the activity, and otherwise
     * callbackUrl loads in this WebView. For example, data {"ticket":"t1","callbackUrl":""}
     * finishes the activity.
     */
    override fun onJsFinish(apiObject: JsApiObject?, callback: IJsApiCallback?):Boolean {
        val argumentObject = apiObject?.asObject()
        Logger2.i(TAG, "onJsFinish done setResult")
        val resultStr: String = argumentObject?.toString() ?: ""
        if (!mIsVerifyOrTeenage) {// 非实名认证、青少年页面
            val activity = activity
            if (activity != null) {
                val result = Bundle()
                result.putString("key_webview_result", resultStr)
                mResultReceiver?.send(Activity.RESULT_OK, result)
                backStack(activity)
            }
        } else {//实名相关
            var callbackUrl = ""
            val activity = activity
            if (activity != null) {
                var ticket: String? = ""
                // An empty resultStr makes the JSONObject constructor throw, so ticket stays ""
                // and the page is popped.
                try {
                    val jsonObject = JSONObject(resultStr)
                    ticket = JsonUtils.getJsonString(jsonObject.optJSONObject("data"), "ticket")
                    // A separate try lets a failure to read callbackUrl keep the ticket already
                    // read.
                    try {
                        callbackUrl = JsonUtils.getJsonString(jsonObject.optJSONObject("data"), "callbackUrl")
                    } catch (e: Exception) {
                        Logger2.e(TAG, e)
                    }

                } catch (e: Exception) {
                    Logger2.e(TAG, e)
                }
                val result = Bundle()
                result.putString("key_webview_result", resultStr)
                mResultReceiver?.send(Activity.RESULT_OK, result)
                if (TextUtils.isEmpty(ticket)) {
                    backStack(activity)
                } else if (ticket == "isFinish") {
                    activity.window.decorView.visibility = View.VISIBLE
                } else if (callbackUrl.isEmpty()) {
                    activity.finish()
                } else {
                    mWebView?.let {
                        it.loadUrl(callbackUrl)
                        AutoTrackHelper.loadUrl2(it, callbackUrl)
                    }
                }
            }
        }
        return true
    }

    /**
     * Hides the loading/error view once the page reports its DOM as loaded, then answers success.
     */
    override fun onDomLoadFinish(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        if (mErrorView != null && mErrorView!!.isShowing) {
            mErrorView!!.hide()
        }
        JsApiResponse.invokeSuccess(callback)
    }

    /**
     * Sets the toolbar title only for a non-empty URL that is not about:blank, and only when the
     * title is non-empty, is not the literal "null" and is not itself an http(s) address.
     */
    protected override fun onCreateWebChromeClient(): WebProChromeClient {
        return object : AccountWebChromeClient(this@AccountWebViewFragment) {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                val url = view.url
                if (!TextUtils.isEmpty(url)) {
                    if (!url.contains("about:blank") && !TextUtils.isEmpty(title) && "null" != title && !URLUtil.isNetworkUrl(
                            title
                        )) {
                        setToolBarTitle(url, title!!)
                    }
                }
            }
        }
    }


    /**
     * Used by the error-view click and by onConfigurationChanged while the error view is visible.
     * It also re-reports the load to the tracking helper.
     */
    private fun reLoad() {
        if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
            mWebView!!.loadUrl(mUrl)
            AutoTrackHelper.loadUrl2(mWebView, mUrl)
        }
    }

    protected override fun onCreateWebViewClient(): WebProViewClient {
        return object : AccountWebViewClient(this@AccountWebViewFragment) {
            /**
             * Applies dark mode for the finished URL and shows the WebView, which onViewCreated
             * left GONE. It then hides the error view and shows the container.
             */
            override fun onPageFinished(webView: WebView, url: String) {
                Logger2.w(TAG, "onPageFinished, mOnReceivedError=$mOnReceivedError")
                mCoreObserver?.applyDarkModeFromUrl(webView, url)
                super.onPageFinished(webView, url)

                mWebView?.visibility = View.VISIBLE
                if (mErrorView != null && mErrorView!!.isShowing) {
                    mErrorView!!.hide()
                }
                if (mContentLayout != null) {
                    mContentLayout!!.visibility = View.VISIBLE
                }
            }

            /**
             * Shows the loading state and clears the error flag, so the flag describes only the
             * load now in progress.
             */
            override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                mErrorView?.showLoading()
                mOnReceivedError = false
                Logger2.w(TAG, "onPageStarted, mOnReceivedError=$mOnReceivedError")
            }

            /**
             * Every failure is logged locally, but remote logging depends on needAddLog. Clearing
             * mIsInterceptBack makes the next back press pop or close instead of calling the
             * page's prevExit.
             */
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Logger2.w(
                    "AccountWebViewFragment", "onReceivedError, url=" + request.url + ", description=" +
                            error.description + ", errorCode=" + error.errorCode
                )
                addErrorLog(
                    "onReceivedError", "url=" + request.url + ", description=" + error.description + ", errorCode=" +
                            error.errorCode, needAddLog(request.url.toString(), request.requestHeaders)
                )
                mOnReceivedError = true
                mIsInterceptBack = false
            }

            /**
             * Sets the error flag but leaves back interception unchanged, unlike the request-error
             * callback above.
             */
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                mOnReceivedError = true
                Logger2.w(
                    TAG, "onReceivedHttpError, url=" + request.url + ", reason=" + errorResponse.reasonPhrase +
                            ", statusCode=" + errorResponse.statusCode
                )
                addErrorLog(
                    "onReceivedHttpError", "url=" + request.url + ", reason=" + errorResponse.reasonPhrase +
                            ", statusCode=" + errorResponse.statusCode, needAddLog(
                        request.url.toString(),
                        request.requestHeaders
                    )
                )
            }

            /**
             * Stops the load after super has run and maps the primary error to a code for the
             * error view: 4 for SSL_DATE_INVALID, 2 for SSL_UNTRUSTED, and 3 for anything else,
             * such as SSL_EXPIRED.
             */
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                Logger2.w(TAG, "onReceivedSslError, error=$error")
                addErrorLog("onReceivedSslError", error.toString(), true)
                view.stopLoading()
                var code = 3
                if (SslError.SSL_DATE_INVALID == error.primaryError) {
                    code = 4
                } else if (SslError.SSL_UNTRUSTED == error.primaryError) {
                    code = 2
                }
                if (mErrorView != null) {
                    mErrorView!!.showError(false, code)
                }
            }

            /**
             * Applies dark mode for the target URL before the base client decides the navigation.
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                Logger2.w(TAG, "shouldOverrideUrlLoading")
                mCoreObserver?.applyDarkModeFromUrl(webView, url)
                return super.shouldOverrideUrlLoading(webView, url)
            }

            /**
             * Stops loading on timeout or host-lookup failure. Every error code then shows the
             * error view with code 3.
             */
            override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    webView.stopLoading()
                }

                if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                    mErrorView?.showError(false, 3)
                } else {
                    mErrorView?.showError(false, 3)
                }
            }
        }
    }

    /**
     * Skips titles that contain both the host and the path of the page URL. For example, with host
     * h and path /p, the title "h/p" leaves the toolbar unchanged. A URL that cannot be parsed is
     * only logged. An htTitle in the URL keeps its fixed title. Html.fromHtml turns entities such
     * as &amp; into their characters.
     */
    private fun setToolBarTitle(url: String, title: String) {
        try {
            val uri = URL(url)
            val host = uri.host
            if (title.contains(host)) {
                val path = uri.path
                if (title.contains(path)) {
                    return
                }
            }
        } catch (e: MalformedURLException) {
            Logger2.w(TAG, "onReceivedTitle url parse failed! " + e.message)
        }

        if (TextUtils.isEmpty(UrlParams.parse(url)[KEY_HT_TITLE])) {
            mToolbar?.title = Html.fromHtml(title)
        }
    }

    /**
     * 设置 WebView 视图高度，只针对面板模式做处理，其他不做处理
     */
    private fun setWebViewHeight() {
        // Runs from onViewCreated and from onConfigurationChanged.
        if (!mIsPanel) {
            return
        }
        val rootView = requireActivity().window.decorView
        // Replaces any earlier insets listener on the decor view. The isAdded check avoids
        // requireContext throwing after detach. The insets are returned unchanged.
        rootView.setOnApplyWindowInsetsListener { _, windowInsets ->
            if (isAdded) {
                panelMaxHeight = i_2.i(
                    requireContext(),
                    null,
                    windowInsets
                )
            }
            windowInsets
        }

        // Posting defers the measurement so the app bar can be measured first. The cast holds
        // because panel mode always creates AccountPanelWebView. On a folded pad the height is the
        // screen width minus twice uc_40_dp, minus the app bar height. For example, 1600 - 2×40 -
        // 150 = 1370.
        mWebView?.post(Runnable {
            if (!isAdded) {
                return@Runnable
            }
            val actionBarHeight = if (mColorAppBarLayout == null) 0 else mColorAppBarLayout!!.measuredHeight
            if (AccountScreenHelper.isPad(requireContext()) && AccountScreenHelper.isFolded(requireContext())) {
                // 折叠屏平板上按屏幕宽度减去两侧边距计算高度
                val width = ScreenUtils.screenWidth(context) - requireContext().resources.getDimension(R.dimen.uc_40_dp) * 2
                (mWebView as AccountPanelWebView).setFixHeight((width - actionBarHeight).toInt())
                return@Runnable
            }
            (mWebView as AccountPanelWebView).setFixHeight(panelMaxHeight - actionBarHeight)
        })
    }

    /**
     * The !! on parentFragment throws in panel mode when there is no parent. The four animation
     * ids are enter, exit, popEnter and popExit, so only exit and popExit animate.
     * commitAllowingStateLoss lets the transaction run after state is saved. Any exception is
     * logged and the page is not shown.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showNewFragment(activity: FragmentActivity, fragment: Fragment?, containerId: Int, needAnim: Boolean) {
        if (fragment == null) {
            return
        }
        val fragmentManager = if (mIsPanel) this.parentFragment!!.childFragmentManager else activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        try {
            if (needAnim) {
                transaction.setCustomAnimations(
                    0, R.anim.webview_slide_in_left, 0, R.anim.webview_slide_out_right
                )
            }
            transaction.add(containerId, fragment).addToBackStack(null)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger2.e(TAG, e)
        }
    }

    /**
     * 设置 WebView 相关属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(webSettings: WebSettings?) {
        // A null settings object skips only this block. The cookie, theme and dark-mode steps
        // below still run. mWebView!! requires onCreateView to have assigned the WebView.
        if (webSettings != null) {
            webSettings.javaScriptEnabled = true
            /**
             * 自动加载图片
             */
            webSettings.loadsImagesAutomatically = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
            /**
             * 不支持放大、缩小
             */
            webSettings.setSupportZoom(false)

            /**
             * 支持通过JS打开新窗口
             */
            webSettings.setSupportMultipleWindows(true)
            // The agent string is rebuilt from the WebView's current one.
            webSettings.userAgentString = customUaString(webSettings.userAgentString)

            /**
             * 禁用file协议
             */
            webSettings.allowFileAccess = false
            webSettings.allowContentAccess = false

            webSettings.domStorageEnabled = true


            /**
             * DataBase
             */
            webSettings.databaseEnabled = true

            /**
             * 设置数据库目录
             */
            webSettings.databasePath = mWebView?.context?.getDir("database", Context.MODE_PRIVATE)?.path
        }

        /**
         * 开启第三方 cookie
         */
        if (WebFeatureConfig.isCookieFeatureEnabled()) {
            // Third-party cookies are enabled only when the feature flag is on.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        }

        H5ThemeHelper.initTheme(mWebView!!, false)
        // The dark-mode call is made only on API level 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            mCoreObserver?.setDarkMode(mWebView, false)
        }
    }

    /**
     * Parses the page's JSON into an event bound to the WebView. That event, the menu items and
     * the hidden flag go to the title observer. After onDestroyView the observer is null, so the
     * call is ignored but success is still returned.
     */
    override fun setClientTitle(
        apiObject: JsApiObject,
        callback: IJsApiCallback?
    ) {
        val event = JSSetClientTitleEvent.parseJSONObject2Entity(mWebView, apiObject.asObject())
        mClientTitleObserver?.setClientTitle(event, mMenu, mMenuItemBack, mMenuItemNext, isFragmentHide)
        JsApiResponse.invokeSuccess(callback)
    }

    /**
     * Tries three steps in order: page interception calls the page's prevExit, browser back with
     * history goes back one page, and otherwise backAction sends RESULT_CANCELED and pops or
     * finishes. For example, with interception off, browser back on and no history, backAction
     * runs.
     */
    fun checkWebViewBack() {
        Logger2.i(TAG, "mIsInterceptBack: "+ mIsInterceptBack + ", mEnableBrowserBack: " + mEnableBrowserBack)
        if (mIsInterceptBack) {
            //交由 H5 页面自己处理
            callJsFunction("prevExit", null)
        } else if (mEnableBrowserBack && mWebView?.canGoBack() == true) {
            mWebView?.goBack()
        } else {
            backAction()
        }
    }

    /**
     * getBoolean throws when a key is missing, so each key has its own try and a missing one does
     * not block the other. For example, {"enableBrowserBack":true} turns on browser back and
     * leaves interception as it was. Success is always returned.
     */
    @JsApi(product = "vip", method = "setPageConfig")
    fun setPageConfig(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        try {
            val isInterceptBack: Boolean? = apiObject?.asObject()?.getBoolean("isInterceptBack")
            if (isInterceptBack != null) {
                mIsInterceptBack = isInterceptBack
            }
        } catch (e1:Exception) {
            Logger2.w(TAG, "setPageConfig, isInterceptBack, exception = " + e1.message)
        }
        try {
            val enableBrowserBack: Boolean? = apiObject?.asObject()?.getBoolean("enableBrowserBack")
            if (enableBrowserBack != null) {
                mEnableBrowserBack = enableBrowserBack
            }
        } catch (e1:Exception) {
            Logger2.w(TAG, "setPageConfig, enableBrowserBack, exception = " + e1.message)
        }
        JsApiResponse.invokeSuccess(callback)
        Logger2.w(TAG, "setPageConfig, object = $apiObject")
    }

    /**
     * Opens a separately managed web view with the verify flag forced to false. The adapter passes
     * its result back to this page's callback. An empty "content" fails at once.
     */
    @JsApi(product = "vip", method = "openAndObserveWebview")
    fun onOpenAndObserveWebView(
        apiObject: JsApiObject?,
        callback: IJsApiCallback?
    ) {
        val argumentObject = apiObject?.asObject()
        if (argumentObject == null) {
            JsApiResponse.invokeFailed(callback, "apiObject is null")
            return
        }
        Logger2.i(TAG, "onOpenAndObserveWebView")
        val url: String = argumentObject.optString("content") ?: ""
        if (!TextUtils.isEmpty(url)) {
            val config = WebViewConfig()
            config.url = url
            config.setIsPanel(mIsPanel)
            config.setIsVerifyOrTeenage(false)
            config.traceId = ActivityTraceUtil.getTraceId(activity)
            WebViewManager.getInstance().openWebView(context, config, null, JsApiCallbackAdapter(callback))
        } else {
            JsApiResponse.invokeFailed(callback, "apiObject param content is null or empty")
        }
    }

    /**
     * Verify/teenage pages stay inside this fragment stack. Other pages open a new activity
     * instance.
     */
    protected override fun onOpenWebView(apiObject: JsApiObject?, callback: IJsApiCallback?):Boolean {
        if (mIsVerifyOrTeenage) {
            openNewWebViewFragment(apiObject, callback)
        } else {
            openNewWebViewActivity(apiObject, callback)
        }
        return true
    }

    /**
     * Arguments must be parsed here, before onCreateView, which reads mIsPanel, mUrl and the
     * toolbar fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealParam()
    }

    /**
     * The trace id is stored on the activity before later calls read it. Because the back callback
     * is registered with this fragment as owner, it handles back only while the fragment is
     * started and is removed on destroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val traceId = arguments?.getString("key_trace_id", "") ?: ""
        ActivityTraceUtil.setTraceId(traceId, activity)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkWebViewBack()
                }
            })
    }

    /**
     * Inflates without a parent and builds the toolbar before finding the container. The WebView
     * is added only if the container exists. The root, the WebView and a new empty FrameLayout
     * status layer go to the receiver, and then the settings are applied.
     */
    override fun onCreateView(container: ViewGroup?, savedInstanceState: Bundle?, receiver: ViewReceiver) {
        val layoutRes = getLayoutRes()
        val inflater = LayoutInflater.from(activity)
        mRootView = inflater.inflate(layoutRes, null)

        initLayoutType()
        mContentLayout = mRootView?.findViewById(R.id.container)
        mErrorView = mRootView?.findViewById(R.id.error_loading_view)
        // Tapping the error view reloads the initial URL.
        mErrorView?.setOnClickListener { view ->
            reLoad()
            AutoTrackHelper.trackViewOnClick(view)
        }

        val realWebView = contentView
        if (mContentLayout != null) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mContentLayout?.addView(realWebView, params)
            mWebView = realWebView
        }
        // Returns before the receiver and the settings are set up when no container was found.
        if (mWebView == null) {
            Logger2.w(
                TAG,
                "WebView is null, please provide a WebView in method getContentView,if in xml,webview's id must be webView"
            )
            return
        }
        receiver.receiveRoot(mRootView!!)
            .receiveWebView(mWebView!!)
            .receiveStatusLayer(FrameLayout(requireActivity()))

        setWebViewSettings(mWebView?.settings)

        /**
         * 面板模式下调整边距与背景色
         */
        if (mIsPanel) {
            if (mIsVerifyOrTeenage) {
                // In panel verify/teenage mode, a negative top padding of uc_20_dp moves the
                // content up.
                mRootView?.setPadding(0, 0 - resources.getDimension(R.dimen.uc_20_dp).toInt(), 0, 0)
            } else {
                mErrorView?.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))
            }
            mColorAppBarLayout?.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))
        } else {
            mColorAppBarLayout?.setBackgroundColor(resources.getColor(R.color.ac_color_global_bg))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are built here because they need the finished views and the flags from
        // dealParam.
        mCoreObserver = WebExtObserver(mWebView, this)
        mClientTitleObserver = ClientTitleObserver.Builder(this)
            .setKeepNavigationIcon(mCanGoBack)
            .setAppBarLayout(mColorAppBarLayout)
            .setContentContainer(mContentLayout)
            .setUseCompactPadding(mIsPanel)
            .setToolbar(mToolbar)
            .setDivider(mToolbarDivider)
            .setToolbarType(mToolBarType)
            .setTitle(mUrlHtTitle)
            .setWebView(mWebView)
            .setCallback(object : ClientTitleObserver.NavigationCallback {
                override fun onBack() {
                    Logger2.w(TAG, "IClientTitleAction, onBack()")
                    checkWebViewBack()
                }

                // Close sends RESULT_CANCELED and finishes the whole activity, even with fragments
                // still stacked, unlike backStack.
                override fun onClose() {
                    Logger2.w(TAG, "IClientTitleAction, onClose()")
                    val activity = activity
                    if (activity != null) {
                        mResultReceiver?.send(Activity.RESULT_CANCELED, Bundle())
                        activity.finish()
                    }
                }
            })
            .build()
        // Started here and released in onDestroy, not in onDestroyView.
        mKeyBoardReSizeUtil = KeyboardResizeUtil(activity)
        mKeyBoardReSizeUtil!!.start()

        // The WebView stays GONE until onPageFinished shows it. The debugging switch comes from
        // the app config.
        mWebView?.let {
            it.visibility = View.GONE
            WebView.setWebContentsDebuggingEnabled(AppConfigHolder.getAppConfig().enableWebViewDebugging())
            it.loadUrl(mUrl)
            AutoTrackHelper.loadUrl2(it, mUrl)
        }

        setWebViewHeight()
    }

    /**
     * Notifies the page through onResume with no arguments on every resume.
     */
    override fun onResume() {
        super.onResume()
        val args: JSONObject? = null
        callJsFunction("onResume", args)
    }

    /**
     * Saves the status-bar text style when the fragment is hidden. When it is shown again it
     * restores that style and applies any pending title style, but only if already resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isFragmentHide = false
            if (isResumed) {
                StatusBarUtils.setStatusBarTextLight(requireActivity().window, isStatusBarTextColorLight)
                mClientTitleObserver?.applyPendingTitleStyle(mToolbar)
            }
        } else {
            isFragmentHide = true
            isStatusBarTextColorLight = StatusBarUtils.isStatusBarTextLight(requireActivity().window)
        }
    }

    /**
     * Reloads when the error view is visible, passes the new theme to the page, recomputes the
     * panel height and reapplies the colors.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mErrorView != null) {
            if (mErrorView!!.visibility == View.VISIBLE) {
                reLoad()
            }
        }
        val activity = activity
        if (activity != null) {
            H5ThemeHelper.notifyThemeChanged(activity, newConfig)
        }
        setWebViewHeight()
        fixColorOnUiModeChange()
    }


    /**
     * Clears the references so later bridge calls see null observers and do nothing. The keyboard
     * helper lives until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mWebView = null
        mClientTitleObserver = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyBoardReSizeUtil?.release()
    }

    /**
     * Home goes through the same back path and is consumed. Other items go to super. Both branches
     * are tracked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            checkWebViewBack()
            AutoTrackHelper.trackMenuItem(this, item)
            true
        } else {
            val superResult = super.onOptionsItemSelected(item)
            AutoTrackHelper.trackMenuItem(this, item)
            superResult
        }
    }
}
