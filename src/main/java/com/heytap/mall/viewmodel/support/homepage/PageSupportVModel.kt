/*
 * Builds the support page as a pull-to-refresh list. On lazy load it shows a loading view, draws
 * any cached layout at once, then starts an automatic refresh that fetches the layout, caches it
 * and applies it again. applyLayout builds the fixed top items (spacers, banner, trade-in, brand
 * tabs) and keeps them in listItems. showItems then rebuilds the adapter as those top items, the
 * items of one brand, and a closing bottom item. Picking a brand tab also updates currentScreen,
 * which every click-tracking map reports.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.http.api.impl.SupportServiceImpl
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.support.BrandSupportContentResponse
import com.heytap.mall.http.response.mall.support.ServiceCenterDetailResponse
import com.heytap.mall.http.response.mall.support.ServiceCenterResponse
import com.heytap.mall.http.response.mall.support.SupportLayoutResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.cache.HomeModuleCache
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.viewmodel.ItemBottomVModel
import com.heytap.mall.viewmodel.ItemGeneralTitleVModel
import com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel
import com.heytap.mall.viewmodel.home.ItemTradeInVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider
import io.galvafen.utils.lazy.helper.LazyHelperOwner as LazyAware
import io.galvafen.utils.lazy.helper.LazyHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import mvvm.core.view.binding.item.BindingItem

class PageSupportVModel : HFSRecyclerVModel<BindingItem<FrameHeaderRefreshRecyclerFooterBinding>>(), LazyLoadable, LazyAware {
    private val backgroundColorRes: Int by lazy { 2131101249 }
    override val lazyHelper: LazyHelper = LazyHelper(this)

    //埋点上报的当前页面标识
    private var currentScreen: String = ""

    /**
     * Top items from the last applyLayout; showItems adds them back before each brand's items, so
     * switching brands leaves the top of the page unchanged.
     */
    private val listItems = ArrayList<BaseViewModel<*>>()

    init {
        // Registered here so the showLoadingView call in lazyLoadData has a loading view to show.
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    /**
     * Copies the center's fields onto the row. A button click reports the center name, with null
     * sent as an empty string, and then runs the center's detail action against the current
     * activity.
     */
    private fun createServiceCenterItem(center: ServiceCenterDetailResponse): ItemServiceCenterVModel {
        val viewModel = ItemServiceCenterVModel()
        viewModel.titleField.set(center.image)
        viewModel.dataField.set(center.address)
        viewModel.subtitleField.set(center.contactNO)
        viewModel.buttonTextField.set(center.openTime)
        viewModel.buttonCallback = {

            val centerName = center.centerName
            trackCenterEntryClick(centerName ?: "")

            val resp = center.viewDetailsAction
            ActionResponse.createActionCallback(resp, ActivityHelper.currentActivity() as Context)()
        }

        return viewModel
    }

    /**
     * 维修中心标题
     */
    private fun createServiceCenterTitle(receiverListResp: ServiceCenterResponse): ItemStoreSupporTitleVModel {
        val viewModel = ItemStoreSupporTitleVModel()
        viewModel.primaryText.set(receiverListResp.title ?: "")
        viewModel.font = OppoFont.SANS_TEXT_REGULAR_NORMAL
        viewModel.textColor = 2131167005
        //right side

        val action = receiverListResp.rightAction
        // Without a right action the title gets no tertiary text, margins or click handling. With
        // title "Centers" and action text "All", the tracked button name is "Centers_All".
        if (action != null) {
            viewModel.tertiaryText.set(action.text)
            viewModel.leftMargin.set(getDimensionPixelSize(2131166144))
            viewModel.rightMargin.set(getDimensionPixelSize(2131165922))
            viewModel.clickListener = {
                val loc = "${receiverListResp.title ?: ""}_${action.text ?: ""}"
                trackAllCentersClick(loc)
                ActionResponse.createActionCallback(action, ActivityHelper.currentActivity() as Context).invoke()
            }
        }
        return viewModel
    }

    /**
     * 维修中心列表
     */
    private fun createServiceCenterItems(receiverListResp: ServiceCenterResponse): List<BaseViewModel<*>> {
        // The title always comes first, followed by one row per center, so a null center list
        // yields the title alone.
        return mutableListOf<BaseViewModel<*>>().apply {
            add(createServiceCenterTitle(receiverListResp))
            receiverListResp.serviceCenterDetails?.forEach {
                add(createServiceCenterItem(it))
            }
        }
    }

    /**
     * Tab
     */
    private fun createSupportBrands(brand: List<BrandSupportContentResponse>): ItemSupportBrandsVModel {
        return ItemSupportBrandsVModel(brand).apply {
            // A tab switch records the brand name for analytics and replaces the brand part of the
            // list.
            onBrandSelected = { brandName: String, models: List<BaseViewModel<*>> ->
                currentScreen = brandName
                showItems(models)
            }
        }
    }

    /**
     * Title
     */
    private fun createGeneralTitle(): BaseViewModel<*> {
        return ItemGeneralTitleVModel(LocalStringUtil.getSupport().title ?: "").apply {
            getVisibleField.set(false)
        }
    }

    /**
     * The fetch runs on the io scheduler and is unwrapped, then handled on the main thread. Each
     * result is cached and then applied. doFinally ends the loading state after success or error,
     * errors are only logged, and the subscription is tied to the lifecycle composite.
     */
    private fun requestSupportLayout() {
        SupportServiceImpl.get().getSupportLayoutFetch()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.handleResponse())
                .compose(unwrapData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    HomeModuleCache.saveSupportLayout(it)
                    applyLayout(it)
                }
                .doFinally {
                    finishLoading()
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getSupportLayout"))
                .addTo(lifecycleComposite)
    }

    private fun loadSupportLayout() {
        // A cached layout is shown and loading is ended right away. The auto refresh below runs in
        // every case and leads to onRefresh and a network request, which replaces the cached view.
        HomeModuleCache.getSupportLayout()?.run {
            applyLayout(this)
            finishLoading()
        }
        getRefreshLayout().autoRefresh(200)
    }

    /**
     * 显示[modelVModels] Items
     */
    private fun showItems(modelVModels: List<BaseViewModel<*>>) {
        // Clearing before re-adding keeps the order: top items, then brand items, then the bottom
        // item.
        adapter.clear()
        adapter.addAll(listItems)
        adapter.addAll(modelVModels)
        adapter?.add(ItemBottomVModel(ResourceProvider.getString(2131952657), 2131101103))
        adapter.notifyDataSetChanged()
    }

    private fun createBrandItems(brandResponse: BrandSupportContentResponse): List<BaseViewModel<*>> {
        return mutableListOf<BaseViewModel<*>>().apply {
            // The quick-service block is added only when quickServices is present, and service
            // centers follow it.
            brandResponse.quickServices?.let {
                add(ItemSupportQuickServiceVModel(brandResponse.contentName, it))
            }
            brandResponse.serviceCenters?.let {
                addAll(createServiceCenterItems(it))
            }
        }
    }

    override fun onViewAttached(view: View) {
        viewIF.binding.flState.run {
            //布局切换时, 禁止父布局动画
            layoutTransition.setAnimateParentHierarchy(false);
        }
    }

    override fun initHeader(header: () -> ViewGroup) {
        val titleVModel = createGeneralTitle()
        ViewModelBinder.bind(header(), this, titleVModel)
    }

    override fun initRefreshLayout(refreshLayout: RefreshLayout) {
        super.initRefreshLayout(refreshLayout)
        // Only pull-to-refresh is allowed; the page has no paging.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestSupportLayout()
    }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }

    /**
     * 维修中心全部门店点击
     */
    private fun trackAllCentersClick(buttonName: String) {
        // With currentScreen " Phones ", current_screen becomes "Support Page+Phones".
        val map = mapOf("current_screen" to "Support Page+${currentScreen.trim()}",
                "button_name" to buttonName)
        AnalyticsHelper.trackEventMap("ServiceCenter_Allcenters", map)
    }

    /**
     * 维修中心进店点击
     */
    private fun trackCenterEntryClick(centerName: String) {
        val map = mapOf("current_screen" to "Support Page+${currentScreen.trim()}",
                "center_name" to centerName)
        AnalyticsHelper.trackEventMap("ServiceCenter_CenterEntry", map)
    }

    /**
     * 支持页广告曝光
     */
    private fun trackAdClick(module: HomepageModuleResponse) {
        // This runs from createBannerItem, so it fires each time applyLayout builds a banner, not
        // when the banner is tapped.
        val eventID = NearxAnalytics.SUPPORT_AD_CLICK
        TrackEventBuilder.create(eventID.typeId, eventID.eventId).run {
            add("module", "support_operation")
            add("module_id", module.moduleId)
            add("ad_id", "")
            commit()
        }
    }

    /**
     * Apply Support Layout Data
     */
    private fun applyLayout(data: SupportLayoutResponse) {
        // Both lists are cleared so a refresh replaces the old top items instead of adding to
        // them.
        adapter.clear()
        listItems.clear()

        //Items
        val result = mutableListOf<BaseViewModel<*>>()
        result.add(ItemDeviceBlankViewModel(2131165933, com.heytap.msp.account.R.color.transparent))
        // Each block appears only when its module is present, and its mainModule is set before its
        // item is built.
        data.bannerSupport?.run {
            mainModule = "Support Page"
            result.add(ItemDeviceBlankViewModel(2131165853, 2131101259))
            result.add(ItemDeviceBlankViewModel(2131165900, 2131101086))
            result.add(createBannerItem(this))
            result.add(ItemDeviceBlankViewModel(2131165900, 2131101086))
        }
        data.tradeInModule?.run {
            mainModule = "Support Page"
            result.add(ItemTradeInVModel(this))
            result.add(ItemDeviceBlankViewModel(2131165933, com.heytap.msp.account.R.color.transparent))
        }
        data.brandSupportContents?.run {
            // Tabs appear only for two or more brands, and the first brand becomes the analytics
            // screen until a tab is picked. With exactly one brand there are no tabs, and the else
            // branch below shows that brand directly.
            if (isNotEmpty() && data.brandSupportContents.size > 1) {
                currentScreen = data.brandSupportContents[0].contentName
                result.add(createSupportBrands(this))
            }
        }
        result.add(ItemDeviceBlankViewModel(2131165853, 2131101259))
        adapter.addAll(result)
        listItems.addAll(result)
        //默认选中
        val last = result.findLast { it is ItemSupportBrandsVModel }
        if (last is ItemSupportBrandsVModel) {
            if (last.selectedModel == null) return
            val brandSelectedModel = last.selectedModel
            showItems(brandSelectedModel!!.getItems())
        } else {
            data.brandSupportContents?.run {
                if (isNotEmpty()) {
                    showItems(createBrandItems(data.brandSupportContents[0]))
                }
            }
        }
    }

    private fun createBannerItem(module: HomepageModuleResponse): ItemHorizontalOperateVModel {
        return ItemHorizontalOperateVModel(module).apply {
            // Applied before trackAdClick runs, inside the same apply block.
            getButtonTextColorField().set(getColor(2131101086))
            trackAdClick(module)
        }
    }

    override fun lazyLoadData() {
        // Skips loading while detached, so nothing is fetched or shown before the view exists.
        if (!isAttached()) return
        showLoadingView()
        loadSupportLayout()
    }

    override fun lazyLoadBefore() {
        // Calls LazyAware's version explicitly, because the qualified super picks which
        // supertype's implementation runs.
        super<LazyAware>.lazyLoadBefore()
    }

    override fun lazyLoadAfter() {
        super<LazyAware>.lazyLoadAfter()
    }
}
