/*
 * Drives a URL-based web page view model and links it to native code. On construction it refreshes
 * cookies and subscribes to an RxBus script event and to login status. Both subscriptions go to
 * lifecycleComposite and only act while the page is visible. JS bridges are registered in
 * initWebView, before the base setup runs. Bridge callbacks write the page title, right-side menu
 * and action into ObservableFields that the host supplies through setters. onStarted clears them
 * again for each new page. Tel: links and the app's own scheme links are handled natively; any
 * other URL goes to the base class.
 */
package com.heytap.mall.viewmodel

import com.heytap.store.util.CookieHelper
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.IntentUtils
import com.heytap.mall.entity.HtmlRightTitleEntity
import com.heytap.user.LocalUser
import com.heytap.store.util.UrlHelper
import com.heytap.mall.util.jsbridge.HeyTapClientAnalyticsJs
import com.heytap.mall.util.jsbridge.HeyTapClientBaseJS
import com.heytap.store.impl.jsbridge.OppoStoreClientDeviceJS
import com.heytap.store.impl.jsbridge.OppoStoreClientErrorJS
import com.heytap.store.impl.jsbridge.OppoStoreClientStoreJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUiJS
import com.heytap.mall.util.jsbridge.HeyTapClientUserJS
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

class ItemCommonWebVModel constructor(url: String) : BaseWebViewModel(url, BaseWebViewModel.ContentType.TYPE_URL) {
    /**
     * Host callbacks and observable fields; each stays null, and is skipped, until its setter is
     * called.
     */
    private var onProgressReached: (() -> Unit)? = null
    private var onPageStarted: (() -> Unit)? = null
    private var titleField: ObservableField<String>? = null
    private var menuField: ObservableField<String>? = null
    private var actionField: ObservableField<String>? = null
    private var h5Title: String? = null
    private var rightTitleEntity: HtmlRightTitleEntity? = null
    private var actionName: String? = null

    /**
     * Both subscriptions begin here, before any web view exists, so their handlers use webView?.
     */
    init {
        CookieHelper.refreshCookies()
        observeJsEvaluateEvents()
        observeLoginStatus()
    }

    private fun registerJsBridges() {
        // Each bridge is registered under the JS name that page scripts call; some names come from
        // the class's simple name.
        addJsInterface("HeyTapClientDeviceJS", OppoStoreClientDeviceJS(context))
        addJsInterface("HeyTapClientErrorJS", OppoStoreClientErrorJS(context))
        addJsInterface(HeyTapClientBaseJS::class.java.simpleName, createBaseJsBridge())
        addJsInterface(HeyTapClientUserJS::class.java.simpleName, createUserJsBridge())
        addJsInterface("HeyTapClientStoreJS", OppoStoreClientStoreJS(context, null, null))
        addJsInterface("HeyTapClientUiJS", OppoStoreClientUiJS(context))
        addJsInterface(HeyTapClientAnalyticsJs::class.java.simpleName, HeyTapClientAnalyticsJs())
    }

    private fun createBaseJsBridge(): HeyTapClientBaseJS {
        // The three callbacks get the left title, the right title entity and the action name from
        // page scripts. The titles are stored and then pushed into the host's fields.
        return HeyTapClientBaseJS(context, this,
                { leftTitleEntity ->
                    h5Title = leftTitleEntity
                    applyTitle(h5Title!!)
                },
                { rightTitleEntity ->
                    this.rightTitleEntity = rightTitleEntity
                    applyRightTitle(this.rightTitleEntity!!)
                },
                { this.actionName = it })
    }

    private fun createUserJsBridge(): HeyTapClientUserJS {
        return HeyTapClientUserJS(context).apply {
            // Lets the user bridge run script on this page through evaluateScript.
            callJsFunc = {
                this@ItemCommonWebVModel.evaluateScript(it, null)
            }
        }
    }

    private fun openAppUrl(url: String) {
        val uri = Uri.parse(url)
        // If there is no current activity, the scheme URL is dropped without error.
        ActivityHelper.currentActivity()?.let {
            UrlHelper.getInstance().handleSchemeUrl(it, uri)
        }
    }

    private fun observeLoginStatus() {
        // Reloads the page only when login status reports true while the page is visible; false
        // values and hidden pages are ignored.
        LocalUser.get()
                .loginStatusSubject.asRx3()
                .filter {
                    this.isPageVisible()
                }
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    this.webView?.reload()
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("obsLoginStatus"))
                .addTo(lifecycleComposite)
    }

    /**
     * 监听RxEvent去触发js方法执行
     */
    private fun observeJsEvaluateEvents() {
        // Any non-empty string sent as this RxBus event is run as script on the main thread, but
        // only while the page is visible.
        RxBus.get()
                .receiveEvent("rx_event_evaluate_javascript", String::class.java).asRx3()
                .filter { it.isNotEmpty() }
                .filter { this.isPageVisible() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { this.evaluateScript(it, null) }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--obsRxEventEvaluateJs--"))
                .addTo(lifecycleComposite)
    }

    private fun applyRightTitle(h5RightTitle: HtmlRightTitleEntity) {
        // An empty or null menu clears both fields, so a stale action never stays beside a blank
        // menu.
        if (h5RightTitle.menu.isNullOrEmpty()) {
            this@ItemCommonWebVModel.menuField?.set("")
            this@ItemCommonWebVModel.actionField?.set("")
        } else {
            this@ItemCommonWebVModel.menuField?.set(h5RightTitle.menu)
            this@ItemCommonWebVModel.actionField?.set(h5RightTitle.action)
        }
    }

    private fun applyTitle(h5Title: String) {
        this@ItemCommonWebVModel.titleField?.set(h5Title)
    }

    override fun initWebView() {
        // Bridges are added before the base initialization, so they are in place by the time that
        // setup runs.
        registerJsBridges()
        super.initWebView()
    }

    fun evaluateJsFunction(action: String) {
        // Wraps a function name as a call; for example "share" becomes "javascript:share()".
        evaluateScript("javascript:${action}()", null)
    }

    fun isActionNameEmpty(): Boolean {
        return actionName.isNullOrBlank()
    }

    fun runActionName() {
        // Blank or null action names are skipped, so no empty function call is ever evaluated.
        if (actionName.isNullOrBlank()) {
            return
        }
        evaluateJsFunction(actionName ?: "")
    }

    fun reloadIfLoggedIn() {
        // Checks only that the page is visible; login state itself is not checked here.
        if (!isPageVisible()) {
            return
        }
        webView?.reload()
    }

    fun setActionField(actionField: ObservableField<String>?) {
        this.actionField = actionField
    }

    fun setOnProgressReached(onProgressReached: (() -> Unit)?) {
        this.onProgressReached = onProgressReached
    }

    fun setOnPageStarted(onPageStarted: (() -> Unit)?) {
        this.onPageStarted = onPageStarted
    }

    fun setMenuField(menuField: ObservableField<String>?) {
        this.menuField = menuField
    }

    fun setTitleField(titleField: ObservableField<String>?) {
        this.titleField = titleField
    }

    override fun onProgressUpdate(progress: Int?) {
        super.onProgressUpdate(progress)
        // A null progress counts as 0. Any update above 20 fires the callback, so 35 and then 60
        // fire it twice, while 20 does not fire it.
        if ((progress ?: 0) > 20) onProgressReached?.invoke()
    }

    override fun onReceivedTitle(title: String?) {
        super.onReceivedTitle(title)
    }

    override fun onStarted(url: String?, favicon: Bitmap?) {
        super.onStarted(url, favicon)
        onPageStarted?.invoke()
        // Clears the title state the bridges stored for the previous page, so the new page starts
        // without a menu or action.
        h5Title = null
        rightTitleEntity = null

        this.menuField?.set("")
        this.actionField?.set("")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            if (url?.startsWith(WebView.SCHEME_TEL) == true) {
                // SCHEME_TEL is "tel:", so substring(4) leaves the number; "tel:10086" dials
                // "10086".
                val intent = IntentUtils.getDialIntent(url.substring(4))
                context.startActivity(intent)
                return true
            }
            // Both spellings of the app scheme are handled natively, and the URL counts as
            // consumed even when no activity is available.
            if (url?.startsWith("heytap_mall://heytap/app") == true || url?.startsWith("heytapmall://heytap/app") == true) {
                openAppUrl(url)
                return true
            }
        } catch (e: Exception) {
            // A failed dial or scheme launch is only logged, and the URL then goes to the base
            // class.
            e.printStackTrace()
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
