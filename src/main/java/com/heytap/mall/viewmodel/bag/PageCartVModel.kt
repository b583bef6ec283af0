/*
 * Shows the shopping cart as a web page inside a fragment, with a native title bar above it and a
 * refresh layout around it. Four observable fields link the two child view models: the web view
 * model writes the title, menu text and action into them, and the title view model shows them
 * along with a cart badge. Two bus subscriptions start at construction and are disposed with the
 * lifecycle composite. The title bar and refresh layout are set up when the view attaches. The web
 * page is bound only during lazy loading, after the loading view is shown, and reaching the
 * progress callback hides that view again.
 */
package com.heytap.mall.viewmodel.bag

import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BarUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.FragmentCartBinding
import com.heytap.mall.http.response.mall.store.AddressResponse
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.ShopCartHelper
import com.heytap.store.util.UrlHelper
import com.heytap.store.impl.jsbridge.OnePlusJavaScriptFunc
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.viewmodel.ItemCommonWebVModel
import com.heytap.mall.viewmodel.ItemWebviewTitleVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.StateViewModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewHelper
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import mvvm.core.view.binding.item.BindingItem

class PageCartVModel : StateViewModel<BindingItem<FragmentCartBinding>>(StateViewHelper()), LazyLoadable, LazyHelperOwner {

    override val layoutId: Int by lazy { R.layout.fragment_cart }

    /**
     * Resolved on first use from the view binding, so it must not be read before a view is
     * attached.
     */
    override val stateLayout: ViewGroup by lazy { viewIF.binding.contentLayout }

    override val lazyHelper: LazyHelper by lazy { LazyHelper(this) }

    private val titleField = ObservableField<String>()

    private val badgeField = ObservableField<String>()

    private val subtitleField = ObservableField<String>()

    /**
     * Holds the action string written by the web view model; the title's right-hand click runs it
     * as a JavaScript function.
     */
    private val urlField = ObservableField<String>()

    private val titleVModel: ItemWebviewTitleVModel by lazy { createHeaderViewModel() }

    /**
     * Built on first use, so the cart URL reflects the region settings at that moment, normally
     * when lazyLoadData binds it.
     */
    private val webVModel: ItemCommonWebVModel by lazy {
        createWebViewModel()
    }

    init {
        addLoadingViewCreator(
            PageLoadingVModel(this)
        )
        // Both subscriptions start before any view exists; they are added to lifecycleComposite so
        // they end with this view model.
        initAddAddressSuccessObserver()
        initShopCartNumObserver()
    }

    private fun createHeaderViewModel(): ItemWebviewTitleVModel {
        return ItemWebviewTitleVModel().apply {
            setLeftTitle(titleField)
            setCartNum(badgeField)
            leftVisible.set(false)
            setRightTitle(subtitleField)
            setRightClick {
                // A null action is passed on as an empty string rather than skipped.
                webVModel.evaluateJsFunction(urlField.get() ?: "")
            }
        }
    }

    private fun createWebViewModel(): ItemCommonWebVModel {
        val url: String = UrlHelper.getInstance().appendFromStoreApp(buildCartUrl())
        return ItemCommonWebVModel(url).apply {
            setOnProgressReached {
                // Ends any running refresh and removes the loading view that lazyLoadData showed.
                getRefreshLayout().finishRefresh()
                this@PageCartVModel.hideLoadingView()
            }
            setTitleField(titleField)
            setMenuField(subtitleField)
            setActionField(urlField)
        }
    }

    private fun getRefreshLayout(): SmartRefreshLayout = viewIF.binding.refreshLayout

    /**
     * 获取店铺域名 拼购物车链接
     *
     * @return url
     */
    private fun buildCartUrl(): String = RegionHelper.getInstance().run {
        "https://${getStoreDomain()}/${getStore()?.storeViewCode}/store/cart"
    }

    /**
     * 添加地址成功后通知网页；
     */
    @MainThread
    private fun initAddAddressSuccessObserver() {
        RxBus.get().receiveEvent("rx_event_add_address", AddressResponse::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Events arriving while the page is hidden are dropped, not queued for later.
                isPageVisible()
            }
            .doOnNext {
                webVModel.evaluateScript(OnePlusJavaScriptFunc.callJsAddAddressSuccess()) {}
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initAddAddressSuccessObserver"))
            .addTo(lifecycleComposite)
    }

    private fun initRefreshLayout() {
        getRefreshLayout().run {
            // Refresh and load-more are turned off here, so a pull gesture does not reach the
            // listener below while these settings hold.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                //重新加载 购物车；
                reloadCart()
                //订阅购物车数量；
                ShopCartHelper.getInstance()
                    .checkCartProductNum()
            }
        }
    }

    /**
     * 订阅购物车数量，更新角标
     */
    @MainThread
    private fun initShopCartNumObserver() {
        RxBus.get().receiveEvent("rx_event_update_cart_badge", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Worked cases: "3" becomes "(3)"; "0", "-2", blank or null become ""; "abc"
                // prints its stack trace and also becomes "".
                val cartNumText = if (it.isNullOrBlank()) {
                    ""
                } else {
                    try {
                        if (Integer.parseInt(it) <= 0) {
                            ""
                        } else {
                            "($it)"
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        ""
                    }
                }
                badgeField.set(cartNumText)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initShopCartNumObserver--"))
            .addTo(lifecycleComposite)
    }

    private fun bindTitleView() {
        ViewModelBinder.bind(viewIF.binding.titleBinding, this, titleVModel)
    }

    fun canGoBack(): Boolean {
        return webVModel.canGoBack()
    }

    fun getStatusBarHeight(): Int {
        return BarUtils.getStatusBarHeight()
    }


    fun reloadWebView() {
        webVModel.goBack()
    }

    /**
     * Does nothing while the page is hidden. It forces a plain reload if the page is still
     * loading; otherwise reloading is left to reloadIfLoggedIn.
     */
    fun refreshCart() {
        if (!webVModel.isPageVisible()) {
            return
        }
        if (webVModel.getLoading().get()) {
            webVModel.getWebView()?.reload()
        } else {
            webVModel.reloadIfLoggedIn()
        }
    }

    /**
     * 重新加载
     */
    fun reloadCart() {
        if (!webVModel.isPageVisible()) {
            return
        }
        // Unlike refreshCart, this reloads whether or not the page is still loading.
        webVModel.getWebView()?.reload()
    }

    override fun lazyLoadAfter() {
        // Both supertypes supply this member, so the call names LazyHelperOwner to choose its
        // implementation.
        super<LazyHelperOwner>.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        super<LazyHelperOwner>.lazyLoadBefore()
    }

    /**
     * Returns early while the page is hidden. The loading view is shown before binding so it
     * covers the page until the progress callback hides it.
     */
    override fun lazyLoadData() {
        if (!isPageVisible()) {
            return
        }
        showLoadingView()
        ViewModelBinder.bind(viewIF.binding.webViewBinding, this, webVModel)

    }

    override fun onViewAttached(view: View) {
        // Both steps read viewIF.binding, which is why they wait for attachment.
        bindTitleView()
        initRefreshLayout()
    }

}
