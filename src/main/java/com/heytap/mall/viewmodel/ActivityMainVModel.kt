/*
 * Drives the shop's main screen: five bottom tabs held in itemTabs, a footer TabLayout built from
 * them, and a non-swipeable lazy ViewPager2 whose five pages are listed in the same order as the
 * tabs, so a tab index is also a page index. The constructor starts RxBus subscriptions, disposed
 * through lifecycleComposite, that switch tabs, reload the cart, track login and forward a home
 * category; each drops events until the page is visible and viewPageVModel exists. initContent
 * reads tabLayoutVModel, so initFooter must have run first. A tab choice goes through
 * updateTabBadges and then showTab, which fades out the current page and selects the new one 200
 * ms later; onPageSelected then fades the new page in, tracks analytics, toggles the home banner
 * and pauses video. Each tab item's scrolledToTop flag holds the back-to-top state, which page
 * callbacks set and a repeated tap reads to decide whether to refresh.
 */
package com.heytap.mall.viewmodel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator

import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.galvafen.app.core.databinding.FrameHeaderContentFooterBinding
import com.galvafen.app.core.databinding.WidgetViewPagerBinding
import com.heytap.mall.R
import com.heytap.mall.bean.HomeTab
import com.heytap.mall.bean.HomeTabMessageType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.helper.AppVersionHelper
import com.heytap.mall.helper.MessageHelper
import com.heytap.mall.helper.SessionHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ShopCartHelper
import com.heytap.mall.util.SplashHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.MainActivity
import com.heytap.mall.viewmodel.bag.PageCartVModel
import com.heytap.mall.viewmodel.find.PageCategoryVModel
import com.heytap.mall.viewmodel.home.PageHomeVModel
import com.heytap.mall.viewmodel.me.PageMeVModel
import com.heytap.mall.viewmodel.support.homepage.PageSupportVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder

import mvvm.core.view.binding.item.BindingItem as BindingViewInterface
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import mvvm.core.tab.listener.OnTabChooseListener
import frame.core.widget.tab.TabLayoutCallback

import io.galvafen.app.core.callback.TabBindViewPagerListener
import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.app.core.viewmodel.common.widget.LazyViewPagerVModel
import io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel
import io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.utils.Apps
import io.galvafen.utils.runDelayed
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

import java.util.Locale

import kotlin.collections.ArrayList
import kotlin.text.toIntOrNull

import com.heytap.mall.viewmodel.ItemHomeTabVModel
import com.heytap.mall.util.showToast
import com.heytap.mall.util.TransitionInterpolators
import com.heytap.store.util.NotificationUtils
import com.heytap.mall.util.MainPageHelper
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.blankj.utilcode.util.BarUtils

/**
 * 首页ViewModel。
 */
class ActivityMainVModel(private val initialTab: Int?, private val initialCategoryId: String?) :
        HeaderContentFooterVModel<ActivityBindingHolder<FrameHeaderContentFooterBinding>>() {
    /** 底部TabLayout */
    private lateinit var tabLayoutVModel: TabLayoutVModel

    /** 主容器ViewPager */
    lateinit var viewPageVModel: ViewPager2VModel<BindingViewInterface<WidgetViewPagerBinding>>

    override val contentLayoutId: Int by lazy { R.layout.widget_view_pager }
    /**
     * Tab item view models, created once in init; their order fixes the indices that every
     * HomeTab.*.index lookup and the casts in updateTabBadges and setBackTopVisible rely on.
     */
    private val itemTabs: ArrayList<BaseViewModel<*>> = ArrayList()

    /**
     * initTabs runs first so itemTabs is filled before the footer is built; the observers
     * subscribe right away, but their filters discard events until viewPageVModel is assigned in
     * initContent.
     */
    init {
        initTabs()
        initShowTabObserver()
        initRefreshSessionObserver()
        initLoginObserver()
        initLoginResultObserver()
        initPopupModuleShowObserver()
        MainPageHelper.init()
    }

    /** 初始化登录状态监听 */
    @MainThread
    private fun initLoginObserver() {
        // The event payload is ignored; a login click is tracked only while MainActivity is the
        // current activity and the Me tab is showing.
        RxBus.get().receiveEvent("rx_event_login", Any::class.java).asRx3()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isPageVisible() && this::viewPageVModel.isInitialized }
                .filter { ActivityHelper.currentActivity() != null && ActivityHelper.currentActivity() is MainActivity }
                .filter { viewPageVModel.currentItem.get() == HomeTab.ME.index }
                .doOnNext { trackLoginClick() }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initLoginObserver--"))
                .addTo(lifecycleComposite)
    }


    /** 初始化登录结果上报 */
    @MainThread
    private fun initLoginResultObserver() {
        // The String payload is passed unchanged as the is_success value, under the same Me-tab
        // and MainActivity conditions as the login click.
        RxBus.get().receiveEvent("rx_event_login_result", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isPageVisible() && this::viewPageVModel.isInitialized }
            .filter { ActivityHelper.currentActivity() != null && ActivityHelper.currentActivity() is MainActivity }
            .filter { viewPageVModel.currentItem.get() == HomeTab.ME.index }
            .doOnNext {
                trackLoginResult(it)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initLoginResultObserver--"))
            .addTo(lifecycleComposite)
    }

    /** 首页指定分类展示监听 */
    @MainThread
    private fun initPopupModuleShowObserver() {
        // The payload is a category id for the home page; if any tab other than Home is showing,
        // the event is dropped rather than queued.
        RxBus.get().receiveEvent("rx_event_show_popup_module", String::class.java).asRx3()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isPageVisible() && this::viewPageVModel.isInitialized }
                .filter { ActivityHelper.currentActivity() != null && ActivityHelper.currentActivity() is MainActivity }
                .filter { viewPageVModel.currentItem.get() == HomeTab.HOME.index }
                .doOnNext { setHomeCategory(it) }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initPopupModuleShowObserver--"))
                .addTo(lifecycleComposite)
    }

    /** session刷新后的通知处理 */
    @MainThread
    private fun initRefreshSessionObserver() {
        // Runs only for a logged-in user and reloads the cart page whichever tab is currently
        // showing.
        RxBus.get().receiveEvent("rx_event_refresh_session", Any::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isPageVisible() && this::viewPageVModel.isInitialized }
            .filter { LocalUser.get().isLogin() }
            .doOnNext {
                notifyCartVisible()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initRefreshSessionObserver--"))
            .addTo(lifecycleComposite)
    }

    /** 切换到指定 Tab */
    @MainThread
    private fun initShowTabObserver() {
        // The String payload is parsed as a tab index; text that is not a number maps to -1 and is
        // filtered out. For example "2" switches to the cart tab, while "abc" does nothing. An
        // index past the last page passes the filter, so updateTabBadges clears both back-to-top
        // flags, but showTab then ignores it.
        RxBus.get().receiveEvent("rx_event_show_main_tab", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toIntOrNull() ?: -1 }
            .filter { isPageVisible() && it >= 0 && this::viewPageVModel.isInitialized }
            .doOnNext {
                updateTabBadges(it!!)
                showTab(it)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initShowTabObserver"))
            .addTo(lifecycleComposite)
    }


    /** 创建并注册底部Tab */
    private fun initTabs() {
        itemTabs.addAll(createHomeTabs())
    }

    /** 页面埋点 */
    private fun trackTabAnalytics(tabIndex: Int) {
        val page = NearxAnalytics.COREPAGE_VIEW
        // page_details carries the cart count only for the cart tab and is empty for every other
        // tab.
        val pageDetail =
            if (tabIndex == HomeTab.CART.index) ShopCartHelper.getInstance().cartNum.toString() else ""
        // The module is the tab's pageGroup in lower case, so an unknown index sends an empty
        // module.
        TrackEventBuilder.create(page.typeId, page.eventId)
            .add("module", getPageGroup(tabIndex).lowercase(Locale.getDefault()))
            .add("page_details", pageDetail)
            .commit()
    }

    private fun trackNavigationSwitch(tabIndex: Int) {
        // Reads currentItem before showTab changes it, which is why onChooseTab calls this first:
        // the from-name is the tab being left.
        val fromTabName = getPageGroup(viewPageVModel.currentItem.get())
        val toTabName = getPageGroup(tabIndex)
        AnalyticsHelper.trackEventMap(
            "Bottom_Navigation", mapOf(
                "current_screen" to fromTabName,
                "nav_name" to toTabName
            )
        )
    }

    /** 首页置顶按钮 */
    private fun trackHomeTopClick() {
        // Sent when Home is tapped again while its back-to-top state is showing (see
        // updateTabBadges).
        val page = NearxAnalytics.HOME_FUN_CLICK
        TrackEventBuilder.create(page.typeId, page.eventId)
                .add("module", "home_top")
                .commit()
    }

    /** 登录按钮点击 */
    private fun trackLoginClick() {
        val page = NearxAnalytics.LOGIN
        TrackEventBuilder.create(page.typeId, page.eventId)
                .add("module", "me_login")
                .commit()
    }

    /** 登录结果上报 */
    private fun trackLoginResult(result: String) {
        val page = NearxAnalytics.LOGIN_RESULT
        TrackEventBuilder.create(page.typeId, page.eventId)
            .add("module", "me_login")
            .add("is_success", result)
            .commit()
    }

    private fun trackScreenView(position: Int) {
        // screen_name is empty for an index that getPageGroup does not map.
        AnalyticsHelper.trackEventMap(
            "screen_view", mapOf(
                "screen_class" to "Homepage",
                "screen_name" to getPageGroup(position),
            )
        )
    }

    /**
     * 底部Tab布局
     */
    override fun initFooter(footer: () -> ViewGroup) {
        // Builds the footer TabLayout from itemTabs; the selection callbacks only restyle tab
        // items, while onChooseTab performs the actual page switch.
        tabLayoutVModel = TabLayoutVModel.Builder(context).apply {
            addViewModels(itemTabs)
            scrollable = false // not scrollable: the tabs fill the width
            tabSpacing = getDimensionPixelOffset(R.dimen.space_2)
            tabSelectedCallback = object : TabLayoutCallback {
                override fun onTabSelected(position: Int) {
                    getItemTabVModel(position)?.updateSelected(true)
                }

                override fun onTabUnSelected(position: Int) {
                    getItemTabVModel(position)?.updateSelected(false)
                }
            }
            onTabChooseListener = object : OnTabChooseListener {
                override fun onChooseTab(pos: Int) {
                    trackNavigationSwitch(pos)
                    updateTabBadges(pos)
                    showTab(pos)
                    // Status bar light mode is turned off on the Me tab and on for every other
                    // tab; the cast requires context to be an Activity.
                    if (pos == HomeTab.ME.index)
                        BarUtils.setStatusBarLightMode(context as Activity, false)
                    else
                        BarUtils.setStatusBarLightMode(context as Activity, true)
                }
            }
        }.build()

        val tabFooter = footer()
        val padding = getDimensionPixelOffset(R.dimen.space_1)
        tabFooter.setPadding(padding, 0, padding, 0)
        tabFooter.setBackgroundColor(getColor(R.color.moduleCommonAlphaBackgroundColor))

        //添加tab到Footer
        ViewModelBinder.bind(tabFooter, this, tabLayoutVModel)

        // The initial highlight is applied in a runnable posted to the tab layout. Index 0 changes
        // nothing. For 2, the Home item is deselected and the cart item selected. An index with no
        // tab item deselects Home only, because getItemTabVModel returns null.
        initialTab?.let { tabIndex ->
            tabLayoutVModel.viewIF.binding.tabLayout.post {
                if (tabIndex > 0) {
                    getItemTabVModel(HomeTab.HOME.index)?.updateSelected(false)
                    getItemTabVModel(tabIndex)?.updateSelected(true)
                }
            }
        }

    }


    override fun initContent(binding: ViewDataBinding) {
        // The order here must match the HomeTab indices and itemTabs, because pages are looked up
        // by tab index throughout.
        val data: MutableList<BaseViewModel<*>> = mutableListOf(
            createHomePageVModel(),
            createCategoryPageVModel(),
            PageCartVModel(),
            PageSupportVModel(),
            PageMeVModel()
        )
        viewPageVModel = LazyViewPagerVModel<BindingViewInterface<WidgetViewPagerBinding>>(data).apply {
            defaultPosition = (initialTab ?: HomeTab.HOME.index)
            // Swiping is disabled, so pages change only through showTab.
            enableScroll(false)
        }
        val tabBindViewPagerListener: TabBindViewPagerListener =
            object : TabBindViewPagerListener(tabLayoutVModel.tabLayout) {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // super still keeps the tab layout in sync, but tracking, animations and
                    // refreshes are skipped while this screen is not visible.
                    if (!isPageVisible()) return
                    trackScreenView(position)
                    trackTabAnalytics(position)
                    handleHomeBannerStatus(position)
                    // Fades in the newly selected page; this pairs with the fade-out that showTab
                    // starts on the previous page.
                    changePageVisibleStatus(position, true)
                    releaseVideoPlayer()
                    refreshMessageCount(position)
                }
            }
        ViewModelBinder.bind(binding, this, viewPageVModel)

        // The page-change listener is registered in a runnable posted to the pager, after binding
        // has finished.
        viewPageVModel.viewPager2.post {
            viewPageVModel.addOnPageChangeListener(tabBindViewPagerListener)
        }
    }

    /**
     * Tracks the screen again, then refreshes content only for the Home tab (brand pages) or the
     * Cart tab; other tabs are left as they are.
     */
    override fun onResume() {
        super.onResume()
        onScreenResume()
        if (!this::viewPageVModel.isInitialized) return
        val position = viewPageVModel.currentItem.get()
        if (position == HomeTab.HOME.index) {
            refreshHomePage()
        } else if (position == HomeTab.CART.index) {
            refreshCartPage()
        }
    }

    /**
     * Once the view is attached, starts the session refresh, token, splash and version fetches and
     * the keyboard listener.
     */
    override fun onViewAttached(view: View) {
        refreshSession()
        MessageHelper.instance.fetchFcmToken()
        SplashHelper.getInstance().fetchSplashInfo()
        checkAppVersion()
        setupKeyboardListener()
    }

    fun getItemTabVModel(position: Int): ItemHomeTabVModel? {
        // getOrNull gives null for an out-of-range position; an item of another type would make
        // the cast throw.
        return tabLayoutVModel.tabModel.tabs.getOrNull(position) as ItemHomeTabVModel?
    }

    private fun createCategoryPageVModel(): PageCategoryVModel {
        return PageCategoryVModel().apply {
            val index = HomeTab.CATEGORY.index
            // The deep-link category id is applied only when the screen opens on the category tab.
            if (initialTab != null && initialTab == index)
                setCategoryCode(initialCategoryId)

            // These callbacks read viewPageVModel when they fire, and it is assigned only after
            // this page is built, so they must not fire before initContent finishes.
            setPageSelectedCallback {
                val categoryPage = viewPageVModel.getViewModel(HomeTab.CATEGORY.index)
                if (categoryPage is PageCategoryVModel) {
                    // When the category page is selected, the Home back-to-top state is cleared
                    // and the Category one is shown only if the current page is scrolled away from
                    // the top.
                    updateBackTopStates(isHomeBackTop = false, !categoryPage.isCurrentPageAtTop())
                }
            }
            // The loading-state value becomes the Category back-to-top state only while the
            // category tab is current; otherwise that state is cleared.
            setLoadingStateCallback {
                if (viewPageVModel.currentItem.get() == HomeTab.CATEGORY.index)
                    updateBackTopStates(isHomeBackTop = false, it)
                else
                    setBackTopVisible(HomeTab.CATEGORY.index, false)
            }
        }
    }

    private fun createHomePageVModel(): PageHomeVModel {
        return PageHomeVModel().apply {
            val index = HomeTab.HOME.index
            if (initialTab != null && initialTab == index)
                setSelectedCategoryId(initialCategoryId)
            // Mirrors the category callback: the Home back-to-top state is shown when the brand
            // page is not at its top, and the Category state is cleared.
            pageSelectedCallback = {
                val homePage = viewPageVModel.getViewModel(HomeTab.HOME.index)
                if (homePage is PageHomeVModel) {
                    updateBackTopStates(!homePage.isBrandPageTop(), false)
                }
            }
            // The value passed in sets the Home back-to-top state while Home is current; on any
            // other tab it clears it.
            tabBgCallback = {
                if (viewPageVModel.currentItem.get() == HomeTab.HOME.index)
                    updateBackTopStates(it, false)
                else
                    setBackTopVisible(HomeTab.HOME.index, false)
            }
        }
    }

    private fun refreshHomePage() {
        val homePage = viewPageVModel.getViewModel(HomeTab.HOME.index)
        if (homePage is PageHomeVModel) homePage.refreshBrandPages()
    }

    //购物车页的刷新
    private fun refreshCartPage() {
        val cartPage = viewPageVModel.getViewModel(HomeTab.CART.index)
        if (cartPage is PageCartVModel) cartPage.refreshCart()
    }

    //上报当前页面
    private fun onScreenResume() {
        // Before the pager exists, the tab the screen was opened with (or Home) is the one
        // reported.
        val tab = if (!this::viewPageVModel.isInitialized) {
            initialTab ?: HomeTab.HOME.index
        } else {
            viewPageVModel.currentItem.get()
        }
        trackScreenView(tab)
    }

    private fun notifyCartVisible() {
        val cartPage = viewPageVModel.getViewModel(HomeTab.CART.index)
        if (cartPage is PageCartVModel) cartPage.reloadCart()
    }

    private fun refreshMessageCount(position: Int) {
        if (!this::viewPageVModel.isInitialized) return
        val mePage = viewPageVModel.getViewModel(position)
        // The message count is reset only when the selected page is the Me page.
        if (mePage is PageMeVModel) NotificationUtils.resetMessageCount()
    }

    //已登录时刷新session
    private fun refreshSession() {
        if (!LocalUser.get().isLogin()) return
        // The account is refreshed from the session request's callback, and only for a logged-in
        // user.
        SessionHelper.requestSession { LocalUser.get().refreshAccount() }
    }

    private fun setupKeyboardListener() {
        val activity = context as Activity
        // Hides the bottom tab bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            tabLayoutVModel.viewIF.binding.tabLayout.visibility =
                if (KeyboardUtils.isSoftInputVisible(activity)) View.GONE else View.VISIBLE
        }
    }

    private fun setHomeCategory(categoryId: String) {
        val homePage = viewPageVModel.getViewModel(HomeTab.HOME.index)
        if (homePage is PageHomeVModel) homePage.notifyCategoryChanged(categoryId)
    }


    //Tab之间的切换
    private fun showTab(tab: Int) {
        val preTabIndex = viewPageVModel.currentItem.get()
        // Selecting the current tab again returns here; updateTabBadges, which runs before this,
        // handles the refresh on a repeated tap.
        if (tab == preTabIndex) return
        // Indices outside the page list are ignored, so no fade-out starts for them.
        if (tab <= viewPageVModel.pages.lastIndex && tab >= 0) {
            // The cart is refreshed before the switch so that it is current when it appears.
            if (tab == HomeTab.CART.index) refreshCartPage()
            //当前页淡出
            changePageVisibleStatus(preTabIndex, false)
            // The 200 ms delay matches the fade-out duration in changePageVisibleStatus, so the
            // new page is selected after the old one has faded.
            runDelayed(200L) {
                viewPageVModel.selectPage(tab)
            }
        }
    }

    //页面显示/隐藏的缩放与透明度动画
    private fun changePageVisibleStatus(position: Int, isVisible: Boolean) {
        if (!this::viewPageVModel.isInitialized) return
        val pages = viewPageVModel.pages
        // A page that reports itself not visible is left unanimated.
        if (!pages[position].isPageVisible()) return
        // Hidden pages shrink to 95% and go fully transparent; showing them restores scale and
        // alpha to 1.
        val scale = if (isVisible) 1.0f else 0.95f
        val alpha = if (isVisible) 1.0f else 0.0f
        val interpolator: Interpolator =
            if (isVisible) TransitionInterpolators.enterInterpolator() else TransitionInterpolators.exitInterpolator()
        pages[position].rootView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setInterpolator(interpolator)
            .setDuration(200L)
            .start()
    }

    private fun checkAppVersion() {
        AppVersionHelper.instance.checkVersion()
    }

    private fun exitByDoublePressed() {
        // The first press shows the double-tap-to-exit toast (empty if no string is configured);
        // Apps decides whether a later press exits all activities.
        Apps.exitOnDoublePress(
            activities = ActivityHelper.allActivity(),
            firstTouchFunc = {
                showToast(LocalStringUtil.getGeneral().doubleClickExit ?: "")
            },
            delayFunc = { delay, action -> runDelayed(delay, action) }
        )
    }

    private fun getPageGroup(tabIndex: Int): String {
        // Maps a tab index to its pageGroup; any other index gives "", which the tracking calls
        // send as is.
        return when (tabIndex) {
            HomeTab.HOME.index -> HomeTab.HOME.pageGroup
            HomeTab.CATEGORY.index -> HomeTab.CATEGORY.pageGroup
            HomeTab.CART.index -> HomeTab.CART.pageGroup
            HomeTab.SUPPORT.index -> HomeTab.SUPPORT.pageGroup
            HomeTab.ME.index -> HomeTab.ME.pageGroup
            else -> ""
        }
    }

    /**
     * Runs before showTab, so it sees the tab that was tapped while the old page is still current.
     * For example, tapping Home from Category clears the Category flag; if the Home flag was
     * false, it becomes true when the brand page is not at its top. Tapping Home again while the
     * flag is true tracks the click and refreshes the current brand page.
     */
    private fun updateTabBadges(position: Int) {
        val homeTab = itemTabs[HomeTab.HOME.index] as ItemHomeTabVModel
        val categoryTab = itemTabs[HomeTab.CATEGORY.index] as ItemHomeTabVModel
        when (position) {
            HomeTab.HOME.index -> {
                categoryTab.scrolledToTop.set(false)
                val pageHome = viewPageVModel.getViewModel(position)
                if (pageHome !is PageHomeVModel) return
                if (homeTab.scrolledToTop.get()) {
                    trackHomeTopClick()
                    pageHome.refreshCurrentBrandPage()
                } else {
                    homeTab.scrolledToTop.set(!pageHome.isBrandPageTop())
                }
            }

            HomeTab.CATEGORY.index -> {
                homeTab.scrolledToTop.set(false)
                val pageCategory = viewPageVModel.getViewModel(position)
                if (pageCategory !is PageCategoryVModel) return
                // A repeated tap on Category while its back-to-top state is shown refreshes the
                // current page; otherwise the state follows whether the page is at its top.
                if (categoryTab.scrolledToTop.get()) {
                    pageCategory.refreshCurrentPage()
                } else {
                    categoryTab.scrolledToTop.set(!pageCategory.isCurrentPageAtTop())
                }
            }

            else -> {
                // Any other tab clears both back-to-top states, because only Home and Category
                // have them.
                homeTab.scrolledToTop.set(false)
                categoryTab.scrolledToTop.set(false)
            }
        }
    }

    private fun handleHomeBannerStatus(position: Int) {
        if (!this::viewPageVModel.isInitialized) return
        // The banner keeps running only while Home is selected and is paused on every other tab.
        val pageHome = viewPageVModel.getViewModel(0)
        if (pageHome !is PageHomeVModel) return
        if (position == HomeTab.HOME.index) {
            pageHome.resumeCurrentBrandPage()
        } else pageHome.pauseCurrentBrandPage()
    }

    //更新tab的置顶
    private fun updateBackTopStates(isHomeBackTop: Boolean, isCategoryBackTop: Boolean) {
        // Home and Category states are always set together, so a single call defines both.
        setBackTopVisible(HomeTab.HOME.index, isHomeBackTop)
        setBackTopVisible(HomeTab.CATEGORY.index, isCategoryBackTop)
    }

    private fun setBackTopVisible(index: Int, isBackUpShow: Boolean) {
        (itemTabs[index] as ItemHomeTabVModel).scrolledToTop.set(isBackUpShow)
    }

    private fun releaseVideoPlayer() {
        // Pauses the shared video player on every page change so video does not keep playing on a
        // page that is no longer shown.
        GSYVideoManager.onPause()
    }

    private fun createHomeTabs(): List<BaseViewModel<*>> {
        val stringUtil = LocalStringUtil
        // The order must match the pages in initContent. A missing label becomes an empty string,
        // and only the cart and Me tabs get a dot message type.
        return listOf(
            ItemHomeTabVModel(
                selectedDrawableRes = R.drawable.bg_tab_home_selected,
                unSelectedDrawableRes = R.drawable.bg_tab_home_normal,
                menu = stringUtil.getMain().tabHome ?: ""
            ),
            ItemHomeTabVModel(
                selectedDrawableRes = R.drawable.bg_tab_category_selected,
                unSelectedDrawableRes = R.drawable.bg_tab_category_normal,
                menu = stringUtil.getMain().tabCategory ?: ""
            ),
            ItemHomeTabVModel(
                selectedDrawableRes = R.drawable.bg_tab_bag_selected,
                unSelectedDrawableRes = R.drawable.bg_tab_bag_normal,
                menu = stringUtil.getMain().tabBag ?: "",
                type = HomeTabMessageType.BAG_DOT.type
            ),
            ItemHomeTabVModel(
                selectedDrawableRes = R.drawable.bg_tab_support_selected,
                unSelectedDrawableRes = R.drawable.bg_tab_support_normal,
                menu = stringUtil.getMain().tabSupport ?: ""
            ),
            ItemHomeTabVModel(
                selectedDrawableRes = R.drawable.bg_tab_me_selected,
                unSelectedDrawableRes = R.drawable.bg_tab_me_normal,
                menu = stringUtil.getMain().tabMe ?: "",
                type = HomeTabMessageType.ME_DOT.type
            )
        )
    }


    // 处理返回按钮行为
    fun handleBackPressed() {
        // On the cart tab, if the cart page reports that it can go back, the web view is reloaded
        // and the press is consumed; every other case falls through to double-press exit.
        val currentTab = viewPageVModel.currentItem.get()
        // 如果当前在购物车页面
        if (currentTab == HomeTab.CART.index) {
            // 获取购物车页面视图模型
            val cartPagePsition = viewPageVModel.getViewModel(currentTab)
            if (cartPagePsition is PageCartVModel) {
                // 处理购物车页面返回事件
                if (cartPagePsition.canGoBack()) {
                    cartPagePsition.reloadWebView()
                    return
                }
            }
        }
        // 处理双击退出逻辑
        exitByDoublePressed()
    }
}
