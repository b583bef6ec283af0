/*
 * Hosts a web page whose query string controls two things: forced dark mode (isHTSystemDarkMode)
 * and whether the back key should be handed to the page's script (interruptbackkey). The embedded
 * web client clears an error flag when a page starts and sets it on a load error. When a page
 * finishes, checkBackPress is taken from the URL only if no error was seen since that page
 * started. The keyboard helper is started in onViewCreated and released in onDestroy, and
 * subclasses supply the user agent string.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.heytap.webpro.core.ViewReceiver
import com.heytap.webpro.theme.H5ThemeHelper
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.bizuws.view.BizUwsWebExtFragment
import com.platform.usercenter.bizuws.view.BizUwsWebViewClient
import com.platform.usercenter.sdk.verifysystembasic.R
import util.KeyboardResizeUtil
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.Version
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient

/**
 * 用于处理js回调back事件
 */
abstract class BaseVerifySysWebExtFragment : BizUwsWebExtFragment() {
    /**
     * Time of the last runJSMethod call that got past the throttle; starting at 0 lets the first
     * call through.
     */
    private var mCurTimestamp: Long = 0
    private var mKeyBoardReSizeUtil: KeyboardResizeUtil? = null
    private var mOnReceivedError = false
    /**
     * True only while the last finished page asked for interruptbackkey=true and no load error has
     * been reported since it started.
     */
    var checkBackPress = false
    private val mUwsWebViewClient: UwsWebViewClient =
        object : BizUwsWebViewClient(this@BaseVerifySysWebExtFragment) {
            override fun onPageFinished(webView: WebView, url: String) {
                UCLogUtil.e("onPageFinished,mOnReceivedError:" + mOnReceivedError)
                checkSupport(url)
                // After an error, checkBackPress stays false, since onReceivedError already
                // cleared it.
                if (!mOnReceivedError) {
                    checkBackPress = initInterruptBackPress(url)
                }
                super.onPageFinished(webView, url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                UCLogUtil.e("shouldOverrideUrlLoading url")
                // Dark mode is applied from the new URL before the base client decides how to load
                // it.
                checkSupport(url)
                return super.shouldOverrideUrlLoading(webView, url)
            }

            override fun onReceivedError(
                view: WebView?,
                webResourceRequest: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, webResourceRequest, error)
                UCLogUtil.e("onReceivedError")
                mOnReceivedError = true
                // Clearing this keeps back presses from being routed to a page that failed to
                // load.
                checkBackPress = false
            }

            override fun onPageStarted(
                webView: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(webView, url, favicon)
                // The reset follows super, so each new page starts with no error recorded.
                mOnReceivedError = false
                UCLogUtil.e("onPageStarted,mOnReceivedError:" + mOnReceivedError)
            }
        }

    private val KEY_IS_DARK_MODE_KEY = "isHTSystemDarkMode"
    /**
     * For example, "...?isHTSystemDarkMode=TRUE" forces dark on, while any other value or a
     * missing key forces it off. A null or empty URL leaves the current setting unchanged.
     */
    private fun checkSupport(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            setForkDark("true".equals(UrlQuerySanitizer(url).getValue(KEY_IS_DARK_MODE_KEY), ignoreCase = true))
        }
    }

    /** 返回上一界面，没有则关闭当前界面  */
    open fun backStack(activity: FragmentActivity) {
        // With one entry or none, popping would leave nothing useful on screen, so the activity is
        // finished instead.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /**
     * 自定义UserAgent
     */
    abstract fun customUaString(previousUa: String?): String?

    protected val KEY_INTERUPT_BACK_KEY = "interruptbackkey"
    protected val KEY_JS_BACK_PRESS = "javascript:if(window.back){back()}"

    protected fun initInterruptBackPress( url: String?): Boolean {
        var interruptBackPress = false
        if (!TextUtils.isEmpty(url)) {
            // Any parsing failure is logged and the method returns false, so back is handled
            // normally.
            try {
                interruptBackPress = "true".equals(UrlQuerySanitizer(url).getValue(KEY_INTERUPT_BACK_KEY),ignoreCase = true)
            } catch (e: Exception) {
                UCLogUtil.e(e)
            }
        }
        return interruptBackPress
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let { H5ThemeHelper.notifyThemeChanged(it, newConfig) }
    }

    override fun onCreateUcWebViewClient(): UwsWebViewClient {
        // The same client instance is returned on every call, so its error flag carries across
        // pages.
        return mUwsWebViewClient
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyBoardReSizeUtil?.release()
    }

    override fun onCreateView(container: ViewGroup?, savedInstanceState: Bundle?, receiver: ViewReceiver) {
        super.onCreateView(container, savedInstanceState, receiver)
        var color_id = R.color.verify_sys_toolbar_bg
        // If key_is_panel is missing or false, the toolbar uses the no_high colour.
        if (!requireArguments().getBoolean("key_is_panel", false)) {
            color_id = R.color.verify_sys_toolbar_bg_no_high
        }
        context?.let {
            var color = ContextCompat.getColor(it, color_id)
            // 初始化控件后再修改颜色
            mColorAppBarLayout.setBackgroundColor(color)
            // 修改NavigationBar颜色
            if (isAdded) {
                // The isAdded check matters because requireActivity throws when the fragment is
                // detached.
                requireActivity().window.navigationBarColor = color
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理键盘遮挡问题
        mKeyBoardReSizeUtil = KeyboardResizeUtil(activity)
        mKeyBoardReSizeUtil!!.start()
    }

    protected fun runJSMethod(jsMethod: String) {
        // Calls within 200 ms of the last accepted one are dropped. For example, a call at t=1000
        // is accepted, t=1150 is ignored and t=1200 runs. The timestamp is also updated when the
        // fragment is not added or the string is not script, so those calls still use up the
        // window.
        if (System.currentTimeMillis() - mCurTimestamp < 200) {
            return
        }
        mCurTimestamp = System.currentTimeMillis()
        if (!isAdded) {
            return
        }
        // 执行JS
        if (isJSMethod(jsMethod)) {
            UCLogUtil.i("run js method = $jsMethod")
            mWebView?.let {
                it.loadUrl(jsMethod)
                AutoTrackHelper.loadUrl2(it, jsMethod)
            }
        }
    }

    private fun isJSMethod(method: String): Boolean {
        return !TextUtils.isEmpty(method) && method.startsWith("javascript:")
    }

    override fun setWebViewSettings(webSettings: WebSettings?) {
        super.setWebViewSettings(webSettings)
        webSettings?.let {
            it.javaScriptEnabled = true
            it.loadsImagesAutomatically = true // 是否自动加载图片
            it.useWideViewPort = true
            it.allowContentAccess = false
            it.allowFileAccessFromFileURLs = false
            it.allowUniversalAccessFromFileURLs = false
            it.loadWithOverviewMode = true
            it.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            it.setSupportZoom(false)
            it.setSupportMultipleWindows(true)
            // The subclass builds the user agent from the one the settings already hold.
            it.userAgentString = customUaString(it.userAgentString)
            // 关闭文件访问 / 关闭Content Providers访问
            it.allowFileAccess = false
            it.allowContentAccess = false
            it.domStorageEnabled = true
            it.databaseEnabled = true
            // Databases go in the app-private "database" directory; the path becomes null when the
            // web view or its context is missing.
            val dir = mWebView?.context?.getDir("database", Context.MODE_PRIVATE)
            it.databasePath = dir?.path ?: null
        }
        if (Version.hasL()) {
            val cookieManager = CookieManager.getInstance()
            // Third-party cookies are allowed for mWebView only when Version.hasL() holds.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true)
        }

        H5ThemeHelper.initTheme(mWebView, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later, dark mode starts forced off; checkSupport can switch it on
            // per page.
            setForkDark(false)
        }
    }

    /**
     * 普通跳转至新的Fragment
     */
    open fun showNewFragment(
        activity: FragmentActivity,
        fragment: Fragment?,
        containerId: Int,
        bundle: Bundle?,
        needAnim: Boolean
    ) {
        if (fragment != null) {
            // A null bundle keeps whatever arguments the fragment already has.
            if (bundle != null) {
                fragment.arguments = bundle
            }

            val transaction = activity.supportFragmentManager.beginTransaction()
            try {
                if (needAnim) {
                    // The order is enter, exit, pop enter, pop exit, so the slides play only when
                    // this entry is popped.
                    transaction.setCustomAnimations(
                        0, R.anim.verify_sys_slide_in_left, 0, R.anim.verify_sys_slide_out_right
                    )
                }
                // The fragment is added rather than replaced, so the previous one stays
                // underneath, and the back stack entry lets backStack pop it.
                // commitAllowingStateLoss does not throw after state is saved, but the commit may
                // be lost on restore; other exceptions are printed and swallowed.
                transaction.add(containerId, fragment).addToBackStack(null)
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
