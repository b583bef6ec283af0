/*
 * Shows the shopping-cart web page in a WebView fragment and links it to native app services.
 * Construction refreshes cookies and subscribes to three RxBus events whose handlers reload the
 * page or run script on the main thread, and onDestroy clears those subscriptions. setupWebView
 * registers seven JavaScript bridge objects. Their callbacks write the title, action text, resume
 * callback name and back-handling entity, which handleBack, onResume and the toolbar click
 * listeners later read to call page functions. Page-load callbacks drive the progress bar and
 * reset per-page state, and URL interception sends tel:, mailto: and app-scheme links to native
 * handlers.
 */
package com.heytap.store.view.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.databinding.ObservableField
import app.webview.OnBackListener
import com.blankj.utilcode.util.IntentUtils
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.Intents
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.config.BuildConfig
import com.heytap.store.impl.BaseWebViewFragment
import com.heytap.store.impl.jsbridge.OppoStoreClientAnalyticsJs
import com.heytap.store.impl.jsbridge.OppoStoreClientBaseJS
import com.heytap.store.impl.jsbridge.OppoStoreClientDeviceJS
import com.heytap.store.impl.jsbridge.OppoStoreClientErrorJS
import com.heytap.store.impl.jsbridge.OppoStoreClientStoreJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUiJS
import com.heytap.store.impl.jsbridge.OppoStoreClientUserJS
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.ShopCartHelper
import com.heytap.store.view.CartActivity
import com.heytap.user.UserService
import com.oplus.nearx.track.TrackApi
import schedulers.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import org.json.JSONObject

class CartFragment : BaseWebViewFragment(), OnBackListener {

    companion object {
        /**
         * Gives the fragment an empty but non-null argument Bundle.
         */
        fun newInstance(): CartFragment {
            val fragment = CartFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Invoked on every progress update above 20, so it can fire several times during one load.
     */
    private var progressListener: (() -> Unit)? = null

    // 用于标记当前返回 js 函数名称
    private var jsCallbackName: String? = null
    /**
     * Applied to the loading container and the spacer view in showFragmentContentView.
     */
    private var layoutVisibility = View.VISIBLE
    private var secondaryVisibility = View.VISIBLE
    private val pageNameLazy = lazy {
        this.javaClass.simpleName
    }
    /**
     * Holds the page function name that a click on the subtitle text calls. The base bridge's menu
     * callback sets it, and onStarted clears it.
     */
    private var actionField = ObservableField<String>()
    private var labelText: String = ""
    /**
     * Captured at construction, so exposure_time in trackExposure counts from fragment creation,
     * not from when the view is shown.
     */
    private val startTimeMillis = System.currentTimeMillis()
    private val disposables = CompositeDisposable()

    /**
     * Sends one cart-exposure event whose payload holds the stay time in milliseconds and the
     * current start source.
     */
    private fun trackExposure() {
        val eventId = NearxAnalytics.CART_EXPOSE

        val stayTime = System.currentTimeMillis() - startTimeMillis

        val eventObject = JSONObject().apply {
            put(eventId.typeId, eventId.eventId)
            put("exposure_type", "MOD")
            put("mod_name", "TOP_MODULE")
            put("pre_mod_name", "bottom_button")
            put("pre_page_url", "splash")
            put("exposure_time", stayTime)
            put("start_source", DataSourceHolder.instance.getSource())
        }

        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(eventId.typeId, eventId.eventId, eventObject)
    }

    /**
     * Runs at construction, so these subscriptions stay live until onDestroy clears the shared
     * CompositeDisposable.
     */
    init {
        val appService: AppService? = ServiceLocator.instance.getService(AppService::class.java)

        appService?.refreshCookies()

        subscribeEvaluateJs()
        subscribeLoginStatus()
        subscribeRefreshSession()

    }

    private fun subscribeLoginStatus() {
        // A login change reloads the page so it loads with the new session. An error ends this
        // subscription after it is logged.
        disposables.add(RxBus.get().receiveEvent("rx_change_login_status", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                getWebView().reload()
            }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
                AppLogger.error(e.message ?: "")
            })
    }

    private fun subscribeEvaluateJs() {
        // Empty strings are dropped before the switch to the main thread. Each remaining string is
        // evaluated as script in the page.
        disposables.add(RxBus.get().receiveEvent("rx_event_evaluate_javascript", String::class.java)
            .filter { it.isNotEmpty() }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                evaluateScript(it, null)
            }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
                AppLogger.error(e.message ?: "")
            })
    }

    private val appServiceLazy = lazy {
        ServiceLocator.instance.getService(AppService::class.java)
    }

    private fun refreshOnResume() {
        // Does nothing until the base bridge has registered a non-blank callback name. After that,
        // the page function is called again on every resume.
        if (jsCallbackName.isNullOrBlank()) {
            return
        }
        callJsFunction(jsCallbackName ?: "")
    }

    private fun setLoading(visible: Boolean) {
        if (visible) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    //JS交互，业务相关
    private fun createBaseJsBridge(): OppoStoreClientBaseJS {
        // The constructor takes four callbacks in order: a title setter, a menu setter, a
        // resume-callback setter and a back-state refresher. canGoBack is queried inside
        // runOnUiThread, while the title is written straight to the observable field.
        val base = OppoStoreClientBaseJS(
            requireContext(),
            System.currentTimeMillis(),
            {
                runOnUiThread {
                    cacheBlankPending(!canGoBack())
                }
                viewModel.title.set(it)
            },
            {
                // A null or empty menu clears both the label and the stored action. Otherwise the
                // label is shown and the action becomes the subtitle click target.
                if (it.menu.isNullOrEmpty()) {
                    viewModel.actionText.set("")
                    actionField.set("")
                } else {
                    viewModel.actionText.set(it.menu)
                    actionField.set(it.action)
                }
            },
            {
                jsCallbackName = it
            },
            {
                runOnUiThread {
                    cacheBlankPending(!canGoBack())
                }
            })
        base.setWebView(getWebView())
        return base
    }

    private fun createStoreJsBridge(): OppoStoreClientStoreJS {
        // The first callback shows or hides the toolbar on the UI thread. The second stores the
        // back-handling entity that handleBack checks first.
        val store =
            OppoStoreClientStoreJS(requireContext(), { visible ->
                runOnUiThread {
                    if (visible) {
                        binding?.toolbarLayout?.visibility = View.VISIBLE
                    } else {
                        binding?.toolbarLayout?.visibility = View.GONE
                    }
                }
            }, {
                setBackHandleEntity(it)
            })
        return store
    }

    //用户信息
    private fun createUserJsBridge(): OppoStoreClientUserJS {
        val user = OppoStoreClientUserJS(requireContext())
        // Script produced by the user bridge runs through the same evaluateScript path as RxBus
        // script events.
        user.setCallJsFunc { js ->
            evaluateScript(js, null)
        }
        return user
    }

    private fun getCartUrl(): String {
        val url = RegionHelper.instance.getCartUrl()
        if (url.isNotEmpty())
            return url
        val code =
            RegionHelper.instance.getCurrentCountry()?.storeViewCode
        val domain = RegionHelper.instance.getStoreDomain()
        if (domain.isNotEmpty() && domain.startsWith("https://"))
            return domain + "/" + code + "/store/cart"
        return "https://" + domain + "/" + code + "/store/cart"

    }

    @MainThread
    private fun subscribeRefreshSession() {
        disposables.add(RxBus.get().receiveEvent("rx_event_refresh_session", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .filter {
                // if not already logged in, ignore refreshing request
                val userService =
                    ServiceLocator.instance.getService(
                        UserService::class.java
                    )
                // Reloads only for a logged-in user. A missing UserService counts as logged out,
                // so the event is ignored.
                userService?.isLogin() ?: false
            }
            .doOnNext {
                getWebView().reload()
            }
            .subscribe(Functions.emptyConsumer()) { e ->
                e.printStackTrace()
                AppLogger.error(e.message ?: "")
            })
    }

    override fun getInitialUrl(): String = getCartUrl()

    override fun getWebView(): WebView {
        // Creates the WebView on first use. It is added to the container only when the container
        // exists and is still empty, so repeated calls never stack views.
        if (currentWebView == null) {
            setWebView(WebView(requireContext()))
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            if (containerLayout?.childCount == 0) {
                containerLayout?.addView(this@CartFragment.currentWebView, lp)
            }

        }
        return currentWebView!!
    }

    override fun setupWebView() {
        // The base setup runs first. Each bridge is exposed under its class's simple name, which
        // is the global name page script uses to reach it.
        super.setupWebView()

        addJsInterface(
            OppoStoreClientDeviceJS::class.java.simpleName,
            OppoStoreClientDeviceJS(requireContext())
        )
        addJsInterface(
            OppoStoreClientErrorJS::class.java.simpleName,
            OppoStoreClientErrorJS(requireContext())
        )
        addJsInterface(
            OppoStoreClientBaseJS::class.java.simpleName,
            createBaseJsBridge()
        )
        addJsInterface(
            OppoStoreClientUserJS::class.java.simpleName,
            createUserJsBridge()
        )
        addJsInterface(
            OppoStoreClientStoreJS::class.java.simpleName,
            createStoreJsBridge()
        )
        addJsInterface(
            OppoStoreClientUiJS::class.java.simpleName,
            OppoStoreClientUiJS(requireContext())
        )
        addJsInterface(OppoStoreClientAnalyticsJs::class.java.simpleName, OppoStoreClientAnalyticsJs())
    }

    override val pageName: String
        get() = pageNameLazy.value



    fun handleBack() {
        // Back handling follows a fixed order: a page-supplied back action with a non-blank name,
        // then WebView history, then finishing the host activity.
        if (getBackHandleEntity() != null && !getBackHandleEntity()?.action.isNullOrBlank()) {
            callJsFunction(getBackHandleEntity()!!.action ?: "")
        } else if (canGoBack()) {
            getWebView().goBack()
        } else {
            activity?.finish()
        }
    }

    override fun onBack(): Boolean {
        handleBack()
        // Always returns true, so the host never applies its own back handling after this.
        return true
    }

    override fun onError(errorCode: Int?, description: String?, failingUrl: String?) {
        super.onError(errorCode, description, failingUrl)
        // Both a load error and a finished load hide the progress bar, so a failed page does not
        // leave it spinning.
        setLoading(false)
    }

    override fun onFinished(view: WebView?, url: String?) {
        super.onFinished(view, url)
        setLoading(false)
    }

    override fun onProgressUpdate(progress: Int?) {
        super.onProgressUpdate(progress)
        // A null progress counts as 0, for both the bar and the threshold check.
        binding?.progressBar?.progress = progress ?: 0
        if ((progress ?: 0) > 20) {
            progressListener?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onDestroy() {
        // Clears the subscriptions before the superclass teardown, so no RxBus event reloads or
        // scripts the WebView during destruction.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStarted(url: String?, favicon: Bitmap?) {
        super.onStarted(url, favicon)
        // Resets per-page state at each navigation, so the back action, subtitle label and click
        // action from the previous page do not carry over.
        setBackHandleEntity(null)
        binding?.subtitleText?.text = ""
        actionField.set("")
        setLoading(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url?.startsWith("tel:") == true) {
            // Drops the four-character "tel:" prefix, so "tel:123" dials "123".
            val number = url.substring(4)
            startActivity(IntentUtils.getDialIntent(number))
            return true
        } else if (url?.startsWith("mailto:") == true) {
            val address = MailTo.parse(url)
            startActivity(Intents.createMailIntent(address))
            return true
        }

        // URLs that start with the app's scheme label go to AppService, using the context cast to
        // Activity, and never load in the WebView.
        if (url?.startsWith(
                ServiceLocator.instance.getService(AppService::class.java)?.getSchemeLabel() ?: ""
            ) == true
        ) {
            val uri = Uri.parse(url)
            val appService = ServiceLocator.instance.getService(AppService::class.java)
            appService?.handleSchemeUrl(context as Activity, uri)
            return true
        }

        // All other URLs fall back to the base class's handling.
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Wires the back and subtitle clicks, applies stored label and visibility values, and
     * refreshes the cart count. It then registers this fragment as back listener when hosted by
     * CartActivity and records the exposure event.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // 点击返回按钮
        binding?.loadingContainer?.setOnClickListener {
            handleBack()
        }
        // 右边按钮点击
        binding?.subtitleText?.setOnClickListener { v ->
            callJsFunction(actionField.get() ?: "")
        }
        binding?.subtitleText?.text =
            labelText
        binding?.loadingContainer?.visibility = layoutVisibility
        binding?.spacerView?.visibility = secondaryVisibility
        refreshShopCart()
        (activity as? CartActivity)?.setBackListener(this)
        trackExposure()
    }

    private fun callJsFunction(fun_name: String) {
        // Builds a call with no arguments, so "onBack" becomes "javascript:onBack()". An empty
        // name yields "javascript:()".
        evaluateScript("javascript:$fun_name()", null)
    }

    private fun refreshShopCart() {
        // Asks the shared cart helper to recheck the product count each time the content view is
        // shown.
        ShopCartHelper.getInstance().checkCartProductNum()
    }

}
