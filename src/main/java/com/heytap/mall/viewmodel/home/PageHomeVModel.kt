/*
 * Shows the home screen: a row of category tabs over a swipeable pager with one brand page per
 * category, plus a message button and a sliding gift button for logged-out users. The flow starts
 * in lazyLoadData, which fetches the categories and passes them to bindCategories. bindCategories
 * fills brandTabs, builds the tab layout and pager, and wires a page-change listener that keeps
 * tab selection, currentPosition and the pages in step. Bus events, login changes and scroll
 * callbacks from brand pages drive the gift button, tab shadow and pager swiping, and all
 * subscriptions end with lifecycleComposite.
 */
package com.heytap.mall.viewmodel.home

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.MainThread
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager2.widget.ViewPager2

import com.galvafen.app.core.databinding.WidgetViewPagerBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.http.api.impl.HomeServiceImpl
import com.heytap.mall.databinding.FragmentHomeBinding
import com.heytap.mall.http.response.mall.home.HomepageCategoryResponse
import com.heytap.mall.pageTransformer.HomeBrandPageTransformer
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.store.util.NotificationUtils
import com.heytap.mall.util.TransitionInterpolators.AnimInterpolators
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.view.account.message.MessageActivity
import com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.galvafen.app.core.callback.TabBindViewPagerListener
import io.galvafen.app.core.viewmodel.common.frame.StateViewModel
import io.galvafen.app.core.viewmodel.common.widget.LazyViewPagerVModel
import io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewHelper
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner as LazyLoadHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import mvvm.core.tab.listener.OnTabChooseListener
import mvvm.core.view.binding.item.BindingItem

class PageHomeVModel() : StateViewModel<BindingItem<FragmentHomeBinding>>(StateViewHelper()), LazyLoadable, LazyLoadHost {
    override val layoutId: Int by lazy { R.layout.fragment_home }
    override val lazyHelper: LazyHelper by lazy { LazyHelper(this) }
    /**
     * Resolved lazily from the binding, so it must not be read before the view is attached.
     */
    override val stateLayout: ViewGroup by lazy { viewIF.binding.headerFrame }

    /**
     * Holds one tab per category, indexed the same as the pager pages, so a tab index is also a
     * page index.
     */
    private val brandTabs: ArrayList<ItemHomePeltaLorVModel> = ArrayList()
    /**
     * Read only in bindCategories. A blank or null value means the first tab is selected.
     */
    private var selectedCategoryId: String? = null

    private val msgViewModel: ItemGeneralTitleButtonVModel by lazy {
        ItemGeneralTitleButtonVModel(R.drawable.ic_message) {
            trackNotificationEvent()
            LocalUser.get().requireLogin(context) {
                MessageActivity.startActivity(context)
            }
        }
    }
    private val giftVisible = ObservableBoolean()
    private val giftExpanded = ObservableBoolean(false)
    private val giftContainer: LinearLayout by lazy { viewIF.binding.giftButton }
    private val signUpText = ObservableField<String>()
    private val toGetGiftText = ObservableField<String>()
    private var tabLayout: TabLayoutVModel? = null
    private var viewPager: LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>>? = null
    /**
     * Index of the tab marked selected. onPageSelected reads it as the previous page before it
     * overwrites it.
     */
    private var currentPosition = 0
    var pageSelectedCallback: (() -> Unit)? = null
    var tabBgCallback: ((Boolean) -> Unit)? = null
    private var tabBgShown = false

    /**
     * These observers subscribe while the object is being constructed, before any view exists.
     * Their handlers therefore check isAttached or null pagers before touching views.
     */
    init {
        signUpText.set(LocalStringUtil.getMain().signUp ?: "")
        toGetGiftText.set(LocalStringUtil.getMain().toGetGift ?: "")
        giftVisible.set(false)
        addLoadingViewCreator(PageLoadingVModel(this))
        initShowTabObserver()
        initBannerTouchObserver()
        initUserObserver()
        initGiftObserver()
    }

    override fun onViewAttached(view: View) {
        initRefresh()
    }

    override fun onPause() {
        super.onPause()
        pauseBrandPages()
    }

    /**
     * Returns without loading when detached, leaving the data unloaded.
     */
    override fun lazyLoadData() {
        if (!isAttached()) return
        showLoadingView()
        loadHomeCategories()
    }

    private fun createPeltaLor(category: HomepageCategoryResponse): ItemHomePeltaLorVModel {
        return ItemHomePeltaLorVModel().apply {
            logoUrl = (category.categoryName)
            subtitle = (category.categoryImg)
            brandName = (category.categoryId)
        }
    }

    private fun createBrandPage(category: HomepageCategoryResponse): PageHomeBrandVModel {
        return PageHomeBrandVModel(category).apply {
            // The gift ends up expanded exactly when isTop is true, because applyGiftVisibility
            // negates its argument again. The tab shadow shows whenever offsetZero is false.
            scrollCallback = { isTop, offsetZero ->
                applyGiftVisibility(!isTop)

                updateTabBackground(!offsetZero)

                tabBgCallback?.invoke(isTop)
            }
        }
    }

    fun reloadBrandPage() {
        if (viewPager?.isAttached() == true) {
            // The !! holds because the isAttached check above already proved viewPager non-null.
            activateBrandPage(viewPager!!.currentItem.get())
        }
    }

    private fun pauseBrandPages() {
        viewPager?.pages?.forEach {
            (it as PageHomeBrandVModel).startCarousels()
        }
    }

    private fun setupViewPager(data: List<HomepageCategoryResponse>, defaultPos: Int): LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>> {
        val pages = data.map { createBrandPage(it) }
        return LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>>(pages).apply {
            defaultPosition = (defaultPos)
        }
    }

    private fun activateBrandPage(position: Int) {
        (viewPager?.getViewModel(position) as PageHomeBrandVModel).showWelcomeGift()
    }

    /**
     * tabLayout must already be set; bindCategories assigns it before posting this listener.
     */
    private fun createTabPagerListener(): TabBindViewPagerListener {
        return object : TabBindViewPagerListener(tabLayout!!.tabLayout) {
            override fun onPageScrollStateChanged(@ViewPager2.ScrollState state: Int) {
                super.onPageScrollStateChanged(state)
                // Only the settled state triggers the video pause, not each drag or settle step.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The super call still runs first, so the tab indicator follows even when
                // detached.
                if (!isAttached()) return
                trackScreenView(position)
                activateBrandPage(position)

                // This must run before currentPosition is reassigned, because it reads
                // currentPosition as the old page. For example, moving from 1 to 3 uses page 1 as
                // the old page, then deselects tab 1, selects tab 3 and sets currentPosition to 3.
                switchBrandPage(position)
                brandTabs[currentPosition].applySelection(false)
                brandTabs[position].applySelection(true)
                currentPosition = position
                pageSelectedCallback?.invoke()
            }
        }
    }

    private fun switchBrandPage(position: Int) {
        (viewPager?.getViewModel(currentPosition) as PageHomeBrandVModel).startCarousels()
        (viewPager?.getViewModel(position) as PageHomeBrandVModel).stopCarousels()
    }

    fun onLoginClick(view: View) {
        LocalUser.get().login(view.context)
    }

    private fun loadHomeCategories() {
        // The response is fetched on the IO scheduler and handled on the main thread. It passes
        // through the response, unwrap and empty transformers before bindCategories receives the
        // list.
        HomeServiceImpl.get().getHomepageCategory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .compose(RxTransformers.handleEmpty())
            .doOnNext {
                bindCategories(it)
            }.doFinally {
                // doFinally runs on success, error and disposal alike, so the refresh spinner and
                // loading view are always cleared. Gift visibility is reset from login state each
                // time.
                refreshLayout.finishRefresh()
                hideLoadingView()
                giftVisible.set(!LocalUser.get().isLogin())
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--getHomeCategory--"))
            .addTo(lifecycleComposite)
    }

    private fun scrollToCategory(categoryId: String) {
        if (!isAttached()) return
        
        // Returns before tabs and pager exist or for a blank id. No fallback selection happens.
        if (brandTabs.isEmpty() || viewPager == null || categoryId.isBlank()) {
            return
        }

        // brandName holds the category id, so the first tab whose id matches wins. The return
        // inside this inline lambda exits the whole method.
        brandTabs.forEachIndexed { index, tab ->
            if (tab.brandName == categoryId) {
                viewPager?.setCurrentItem(index, true)
                return
            }
        }
    }

    private fun initRefresh() {
        observeMessageCount()
        ViewModelBinder.bind(viewIF.binding.titleButtonBinding, this, msgViewModel)

        // Load-more is turned off, and pulling to refresh reruns the category request.
        // bindCategories later disables refresh once data is bound.
        refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadHomeCategories()
            }
        }
    }

    private val refreshLayout: SmartRefreshLayout
        get() = viewIF.binding.refreshLayout

    @MainThread
    private fun initShowTabObserver() {
        // Before the first lazy load, the id is stored so bindCategories can preselect it. After
        // loading, the pager scrolls to it directly.
        RxBus.get().receiveEvent("rx_event_show_home_brand", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Before the first lazy load, remember the category so the tabs select it once bound
                if (lazyHelper.isLoaded()) {
                    scrollToCategory(it)
                } else {
                    setSelectedCategoryId(it)
                }
            }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initShowTabObserver"))
            .addTo(lifecycleComposite)
    }

    @MainThread
    private fun initBannerTouchObserver() {
        RxBus.get().receiveEvent("rx_event_banner_touch", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // parseBoolean gives true only for "true" in any letter case. Any other string,
                // and null, gives false, which blocks swiping.
                val enable = java.lang.Boolean.parseBoolean(it)
                viewPager?.viewPager2?.apply {
                    isUserInputEnabled = enable
                }
            }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initBannerTouchObserve--"))
            .addTo(lifecycleComposite)
    }

    private fun initUserObserver() {
        // No observeOn is applied here, so this runs on whatever thread the login subject emits
        // on. The gift stays hidden while no tabs are bound, even when the user is logged out.
        LocalUser.get().loginStatusSubject.asRx3().doOnNext {
            val emptyData = brandTabs.isEmpty()
            giftVisible.set(!LocalUser.get().isLogin() && !emptyData)
        }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initUserObserver--"))
            .addTo(lifecycleComposite)
    }

    private fun initGiftObserver() {
        giftExpanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Changes are ignored while detached or while the gift is hidden, so the container
                // does not move.
                if (!isAttached() || giftVisible.get() == false) return
                // Expanded shifts the container right by the bottom layout's measured width, and
                // collapsed returns it to zero. A width of 0 before measuring would produce no
                // shift.
                val translationX = if (giftExpanded.get()) {
                    viewIF.binding.bottomLayout.measuredWidth.toFloat()
                } else {
                    0f
                }
                animateGift(translationX)
            }
        })
    }

    private fun animateGift(translationX: Float) {
        giftContainer.animate()
            .setUpdateListener { animation ->
                val fraction = animation.animatedFraction
                val endCornerSize = R.dimen.corner_size_full
                val startCornerSize = R.dimen.corner_size_top_large

                // Corner radius follows the slide progress of the gift container
                val cornerRadius = if (giftExpanded.get()) {
                    getDimension(startCornerSize) + getDimension(endCornerSize) * fraction
                } else {
                    getDimension(2131166022) - getDimension(endCornerSize) * fraction
                }

                applyGiftCornerRadius(cornerRadius, fraction)
            }
            .setDuration(300)
            .setInterpolator(AnimInterpolators.getInterpolator())
            .translationX(translationX)
            .start()
    }

    /**
     * This only works on the background built by createGiftBackground: a RippleDrawable whose
     * layer 0 is a GradientDrawable. Any other background is left unchanged.
     */
    private fun applyGiftCornerRadius(cornerRadius: Float, fraction: Float) {
        if (!isAttached()) return
        val targetView = getGiftContainer()
        val background = targetView.background
        if (background is RippleDrawable) {
            val rippleDrawable = background as RippleDrawable
            if (rippleDrawable.numberOfLayers > 0) {
                val drawable = rippleDrawable.getDrawable(0)
                if (drawable is GradientDrawable) {
                    (drawable as GradientDrawable).cornerRadii =
                        floatArrayOf(
                            cornerRadius, cornerRadius,
                            0f, 0f,
                            0f, 0f,
                            cornerRadius, cornerRadius
                        )
                }
            }
        }
    }

    private fun applyGiftVisibility(isTop: Boolean) {
        if (!giftVisible.get()) return
        giftExpanded.set(!isTop)
    }

    private fun updateTabBackground(isShowTabBg: Boolean) {
        // Returns when the state has not changed, so repeated scroll callbacks do not restart the
        // 200 ms fade.
        if (!isAttached() || isShowTabBg == tabBgShown) return
        tabBgShown = isShowTabBg
        viewIF.binding.shadowView.animate()
            .alpha(if (isShowTabBg) 1f else 0f)
            .setDuration(200)
            .start()
    }

    /**
     * Runs only on the main thread, from the load pipeline.
     */
    private fun bindCategories(data: List<HomepageCategoryResponse>) {
        refreshLayout.setEnableRefresh(false)

        // setupTabLayout fills brandTabs, so the selection loop below must run after it.
        tabLayout = setupTabLayout(data)
        ViewModelBinder.bind(viewIF.binding.tabLayoutBinding, this, tabLayout!!)

        var pageIndex = 0
        // If no tab matches selectedCategoryId, every tab is left unselected and pageIndex stays
        // 0. For example, with id "b" and tabs a, b, c, tab 1 is selected and the pager starts at
        // page 1.
        for (i in brandTabs.indices) {
            if (selectedCategoryId.isNullOrBlank()) {
                brandTabs[i].applySelection(i == 0)
            } else {
                if (brandTabs[i].brandName == selectedCategoryId) {
                    brandTabs[i].applySelection(true)
                    pageIndex = i
                } else {
                    brandTabs[i].applySelection(false)
                }
            }
        }

        currentPosition = pageIndex
        viewPager = setupViewPager(data, pageIndex).apply {
            pageTransformer = (HomeBrandPageTransformer())
        }
        
        ViewModelBinder.bind(viewIF.binding.contentFrame, this, viewPager!!)

        viewPager?.apply {
            val pager2 = viewPager2
            // Posting delays adding the listener until the pager view has processed its pending
            // work, so the initial default position does not run the selection logic.
            pager2.post {
                addOnPageChangeListener(createTabPagerListener())
            }
        }
    }

    private fun setupTabLayout(data: List<HomepageCategoryResponse>): TabLayoutVModel {
        // Tabs are appended to brandTabs in response order, which keeps tab and page indices
        // matching.
        data.forEach { category ->
            brandTabs.add(createPeltaLor(category))
        }

        return TabLayoutVModel.Builder(context).apply {
            addViewModels(brandTabs)
            // This default index does not decide the visible selection; the applySelection loop in
            // bindCategories does.
            selectedIndex = (0)
            tabHeight = (getDimensionPixelSize(R.dimen.tab_bar_height))
            indicatorVisible = (false)
            smoothScroll = (false)

            onTabChooseListener = (object : OnTabChooseListener {
                override fun onChooseTab(index: Int) {
                    // Both tracking calls run before setCurrentItem, so currentItem still names
                    // the page being left.
                    trackBrandSwitch(index)
                    trackFunClick(index)
                    viewPager?.setCurrentItem(index, true)
                }
            })
        }.build()
    }

    @JvmName("msgButtonViewModel") private fun getMsgViewModel(): ItemGeneralTitleButtonVModel {
        return msgViewModel
    }

    /**
     * The message button is shown only when the count is above zero.
     */
    private fun observeMessageCount() {
        NotificationUtils.getMessageCountObservable().asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                getMsgViewModel().visibleState.set(it > 0)
            }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("subMsgCount"))
            .addTo(lifecycleComposite)
    }

    private fun trackScreenView(position: Int) {
        val currentScreen = brandTabs[position].logoUrl
        AnalyticsHelper.trackEventMap("screen_view", mapOf("screen_class" to "Homepage", "screen_name" to currentScreen))
    }

    private fun trackBrandSwitch(position: Int) {
        // The try block catches cast failures and the NullPointerException that !! throws when a
        // category has no name, so tracking never breaks tab switching.
        try {
            if (viewPager == null) return
            val currentName = (viewPager?.getViewModel(viewPager!!.currentItem.get()) as PageHomeBrandVModel).category.categoryName!!.trim()
            val targetName = (viewPager?.getViewModel(position) as PageHomeBrandVModel).category.categoryName
            AnalyticsHelper.trackEventMap("Brand_Switch", mapOf("current_screen" to "Homepage+$currentName", "button_name" to targetName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFunClick(position: Int) {
        try {
            if (viewPager == null) return
            val event = NearxAnalytics.HOME_FUN_CLICK
            val category = (viewPager?.getViewModel(position) as PageHomeBrandVModel)
            val trackEvent = TrackEventBuilder.create(event.typeId, event.eventId)
            trackEvent.add("module", "home_" + category.category.categoryName)
            trackEvent.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackNotificationEvent() {
        // Unlike the other trackers, this call has no try block, so a missing category name throws
        // here.
        if (viewPager == null) return
        val currentPage = viewPager?.getViewModel(viewPager!!.currentItem.get()) as PageHomeBrandVModel
        val currentName = currentPage.category.categoryName!!.trim()
        AnalyticsHelper.trackEventMap("Notification", mapOf("current_screen" to "Homepage+$currentName", "position" to "1"))
    }

    @JvmName("giftContainerView") private fun getGiftContainer(): LinearLayout {
        return giftContainer
    }

    fun pauseCurrentBrandPage() {
        if (viewPager != null) {
            val currentPage = viewPager?.getViewModel(viewPager!!.currentItem.get()) as PageHomeBrandVModel
            currentPage.startCarousels()
        }
    }

    fun resumeCurrentBrandPage() {
        if (viewPager != null) {
            val currentPage = viewPager?.getViewModel(viewPager!!.currentItem.get()) as PageHomeBrandVModel
            currentPage.stopCarousels()
        }
    }

    fun setSelectedCategoryId(categoryId: String?) {
        this.selectedCategoryId = categoryId
    }

    fun getToGetGiftText(): ObservableField<String> {
        return toGetGiftText
    }

    fun getGiftVisible(): ObservableBoolean {
        return giftVisible
    }

    /**
     * Layer 0 is the GradientDrawable that applyGiftCornerRadius later edits. With a null mask,
     * the ripple is bounded by that shape.
     */
    fun createGiftBackground(): RippleDrawable {
        val cornerRadius = getDimension(R.dimen.corner_size_top_large)
        val shape = GradientDrawable()
        shape.setColor(getColor(R.color.colorMain))
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(
            cornerRadius,cornerRadius,
            0f, 0f,
            0f, 0f,
            cornerRadius,cornerRadius)
        return RippleDrawable(ColorStateList.valueOf(getColor(R.color.color_home_gift_ripple)), shape, null)
    }

    fun getStatusBarHeight(): Int {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
    }

    fun getSignUpText(): ObservableField<String> {
        return signUpText
    }

    fun refreshBrandPages() {
        pauseBrandPages()
        resumeCurrentBrandPage()
    }

    fun isBrandPageTop(): Boolean {
        // When there is no pager or no valid page, the page counts as at the top.
        return getCurrentBrandPage()?.isAboveAnchor() ?: true
    }

    fun refreshCurrentBrandPage() {
        getCurrentBrandPage()?.scrollToTop()
    }

    fun notifyCategoryChanged(categoryId: String) {
        // Only the current page is compared, by matching the tab's category id. Other categories
        // are ignored.
        if (viewPager?.isAttached() == true && categoryId == brandTabs[viewPager?.currentItem!!.get()].brandName) {
            (viewPager?.getViewModel(viewPager?.currentItem!!.get()) as PageHomeBrandVModel).showWelcomeGift()
        }
    }

    private fun getCurrentBrandPage(): PageHomeBrandVModel? {
        return viewPager?.let {
            val current = it.currentItem.get()
            // A negative current index yields null instead of a page lookup.
            if (current < 0) null else it.getViewModel(current) as PageHomeBrandVModel
        }
    }


}
