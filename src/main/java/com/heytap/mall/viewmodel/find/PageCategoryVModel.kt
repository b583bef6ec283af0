/*
 * Drives a category screen that loads its tab list from the find config request and rebuilds a
 * sub-tab strip and a lazy view pager from the result. On lazy load it shows a loading view and
 * triggers pull-to-refresh, whose listener fetches the config and hands the list to
 * populateCategories. Each category becomes either a simple category page or a product page,
 * depending on whether it has filter groups, and both kinds call back into the same refresh. The
 * current category code is shared state: an event bus message or a page selection sets it, and it
 * decides which tab is selected after each rebuild. App bar collapse progress is passed to every
 * sub-tab, and tab clicks, navigation and page views are sent to analytics.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.MainThread
import com.galvafen.app.core.databinding.WidgetViewPagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.heytap.mall.R
import com.heytap.mall.http.api.impl.FindServiceImpl
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.FragmentCategoryBinding
import com.heytap.mall.http.response.mall.find.FindConfigResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.tab.listener.OnTabChooseListener
import io.galvafen.app.core.callback.TabBindViewPagerListener
import io.galvafen.app.core.viewmodel.common.frame.StateViewModel
import io.galvafen.app.core.viewmodel.common.widget.LazyViewPagerVModel
import io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewHelper
import io.galvafen.tab.view.TabLayout
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner as LazyLoadCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

/**
 * Acts as its own app bar offset listener and lazy-load owner. The layouts are reached through
 * viewIF.binding, so view-related members only work once the view is attached.
 */
class PageCategoryVModel :
  StateViewModel<BindingItem<FragmentCategoryBinding>>(StateViewHelper()), AppBarLayout.OnOffsetChangedListener, LazyLoadable, LazyLoadCallback {
  private var viewPagerVModel: LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>>? = null
  private var tabLayoutVModel: TabLayoutVModel? = null
  /**
   * Holds one sub-tab per category, in the same order as the pager pages, so a pager position
   * indexes this list directly.
   */
  private val subTabVModels: MutableList<ItemStoreSubTabVModel> = arrayListOf()
  /**
   * Last app bar collapse fraction, 0 when expanded and 1 when fully collapsed.
   */
  private var scrollFactor = 0f
  /**
   * Category to select on the next rebuild or event; null or blank means no preference.
   */
  private var categoryCode: String? = null
  /**
   * Tab index chosen by the last rebuild; it stays 0 when categoryCode matches no category.
   */
  private var selectedIndex = 0

  private var pageSelectedCallback: (() -> Unit)? = null
  /**
   * Given to each page when it is created, so pages built before this is set keep the earlier
   * value.
   */
  private var loadingStateCallback: ((Boolean) -> Unit)? = null
  override val lazyHelper by lazy { LazyHelper(this) }

  /**
   * 获取父页面状态布局
   */
  override val stateLayout: ViewGroup by lazy { viewIF.binding.emptyFrame }
  override val layoutId: Int by lazy { R.layout.fragment_category }

  /**
   * Subscribing at construction means category events that arrive before the first load still
   * update categoryCode, which the first build then uses.
   */
  init {
    addLoadingViewCreator(
      PageLoadingVModel(this)
    )
    observeShowCategoryEvents()
  }

  /**
   * The auto refresh fires the refresh listener installed in onViewAttached, so that method must
   * have run first for the fetch to start.
   */
  override fun lazyLoadData() {
    showLoadingView()
    refreshLayout.autoRefresh(200)
  }

  override fun onViewAttached(view: View) {
    refreshLayout.apply {
      // Load-more is off because the whole category list comes from one request.
      setEnableLoadMore(false)
      // 刷新监听
      setOnRefreshListener { refreshCategories() }
    }
    bindAppBarListener()
  }

  /**
   * 监听appbar的垂直偏移（折叠|展开）
   */
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    appBarLayout?.let {
      // 计算百分比
      val factor = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
      // 刷新当前
      updateScrollProgress(factor)
    }
  }

  /**
   * 创建“分类页面”
   */
  private fun createCategoryPageVModel(category: FindConfigResponse): PageCategorySimpleVModel {
    val pageVModel = PageCategorySimpleVModel(category)
    // The current callback value is copied into the page here; later changes do not reach this
    // page.
    pageVModel.visibilityListener = loadingStateCallback
    // 下拉刷新回调
    pageVModel.setRefreshCallback {
      refreshCategories()
    }
    return pageVModel
  }

  /**
   * 创建“商品页面”
   */
  private fun createProductPageVModel(category: FindConfigResponse): PageCategoryProductVModel {
    val pageVModel = PageCategoryProductVModel(category)
    pageVModel.setTopStateListener(loadingStateCallback)
    // 下拉刷新回调
    pageVModel.setRefreshListener {
      refreshCategories()
    }
    return pageVModel
  }

  /**
   * 创建子导航栏
   */
  private fun createSubTabVModel(
    category: FindConfigResponse,
    @DimenRes dwMarginLeft: Int
  ): ItemStoreSubTabVModel {
    val subTab = ItemStoreSubTabVModel(category.categoryCode)
    // The sub-tab title holds the category image, and its label holds the category name.
    subTab.title.set(category.categoryImg)
    subTab.label.set(category.categoryName)
    subTab.marginLeft = getDimensionPixelOffset(dwMarginLeft)
    return subTab
  }

  private fun buildTabLayoutVModel(data: List<FindConfigResponse>): TabLayoutVModel {
    // 重置数据
    subTabVModels.clear()
    selectedIndex = 0

    // 创建所有“组件”
    data.forEachIndexed { index, value ->
      // 设置默认选中
      if (!categoryCode.isNullOrBlank() && value.categoryCode == categoryCode) {
        selectedIndex = index
      }
      // The first tab gets a 15dp left margin and every later tab gets 12dp.
      val marginLeft = if (index == 0) R.dimen.dp_15 else R.dimen.dp_12
      subTabVModels.add(createSubTabVModel(value, marginLeft))
    }
    // 创建虚拟TabLayoutVModel
    val builder = TabLayoutVModel.Builder(context).apply {
      addViewModels(subTabVModels)
      selectedIndex = this@PageCategoryVModel.selectedIndex
      indicatorColor = getColor(R.color.color_008d6f)
      indicatorHeight = getDimensionPixelOffset(R.dimen.dp_2)
      indicatorWidth = getDimensionPixelOffset(R.dimen.dp_9)
      selectedTextColor = getColor(2131101081)
      onTabChooseListener = (object : OnTabChooseListener {
        override fun onChooseTab(position: Int) {
          // Analytics runs before setCurrentItem, so trackTopNavigation still reads the previously
          // shown page from currentItem.
          trackTopNavigation(position)
          trackTabClick(position)
          viewPagerVModel?.setCurrentItem(position, true)
        }
      })
    }
    return builder.build()
  }

  private fun buildViewPagerVModel(
    data: List<FindConfigResponse>,
    defaultIndex: Int
  ): LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>> {
    // Pages are created in data order, which keeps them aligned with subTabVModels.
    val pageVModels =
      data.map { category ->
        // 默认创建“分类页面”
        when (category.filterGroups.isNullOrEmpty()) {
          true -> createCategoryPageVModel(category)
          // 创建具体的“商品页面”
          else -> createProductPageVModel(category)
        }
      }
    // 创建LazyViewPagerVModel
    val lazyVM = LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>>(pageVModels)
    lazyVM.defaultPosition = defaultIndex
    return lazyVM
  }

  /**
   * 获取当前页信息
   */
  private fun getCurrentPageModel(): BaseViewModel<*>? {
    // Returns null before the first successful load and whenever the pager reports a negative
    // current item.
    val pager = viewPagerVModel ?: return null
    val index = pager.currentItem.get()
    if (index < 0) return null
    return pager.getViewModel(index)
  }

  /**
   * 获取“FindConfig”
   */
  private fun fetchFindConfig() {
    // The request runs on the io scheduler and results arrive on the main thread. doFinally ends
    // the refresh and hides loading whether the request succeeds, fails or is disposed. Errors are
    // only printed, so the existing tabs stay as they are. The subscription is disposed with
    // lifecycleComposite.
    FindServiceImpl.get()
      .getFindConfig()
      .subscribeOn(Schedulers.io())
      .compose(RxTransformers.handleResponse())
      .compose(unwrapData())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        this.populateCategories(it)
      }
      .doFinally {
        refreshLayout.finishRefresh()
        hideLoadingView()
      }
      .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("-getFindConfig--"))
      .addTo(lifecycleComposite)
  }

  private fun indexOfSelectedCategory(): Int {
    if (categoryCode.isNullOrBlank() && subTabVModels.isEmpty()) {
      return 0
    }
    // Example: if no tab matches, indexOfFirst returns -1, which is coerced to 0, the first tab.
    return subTabVModels.indexOfFirst {
      it.categoryCode == categoryCode
    }.coerceAtLeast(0)
  }

  /**
   * Page滚动监听
   */
  private fun createPageChangeListener(): TabBindViewPagerListener {
    // Requires tabLayoutVModel to be set; populateCategories builds it before posting the creation
    // of this listener.
    return object : TabBindViewPagerListener(tabLayoutVModel!!.tabLayout) {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 是否为Resume状态
        if (!isPageVisible()) return
        // Page埋点
        trackScreenView(position)
        // Pauses any video playing through GSYVideoManager when the page changes.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
        // 刷新“Sub-Tab”
        subTabVModels.forEachIndexed { index, vm ->
          if (index == position) {
            vm.animateSelection(true)
            // Storing the selected code makes a later refresh reselect this same category.
            setCategoryCode(vm.categoryCode)
          } else {
            vm.animateSelection(false)
          }
        }
        getPageSelectedCallback()?.invoke()
      }
    }
  }

  /**
   * 获取刷新控件
   */
  private val refreshLayout: SmartRefreshLayout
    get() = viewIF.binding.refreshLayout

  /**
   * bind app bar offset listener
   */
  private fun bindAppBarListener() {
    viewIF.binding.appBarLayout.addOnOffsetChangedListener(this)
  }

  /**
   * 监听切换页事件
   */
  @MainThread
  private fun observeShowCategoryEvents() {
    // Each event carries a category code. The code is always stored, but the pager only switches
    // once data has loaded; before that, the first build picks up the stored code.
    RxBus.get()
      .receiveEvent("rx_event_show_category", String::class.java).asRx3()
      .observeOn(AndroidSchedulers.mainThread())
      // 更新categoryCode
      .doOnNext { setCategoryCode(it) }
      .doOnNext {
        if (lazyHelper.isLoaded()) {
          // 切换到对应的Fragment
          viewPagerVModel?.selectPage(indexOfSelectedCategory())
        }
      }
      .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initShowCategoryObserver--"))
      .addTo(lifecycleComposite)
  }

  /**
   * 填充分类列表
   */
  private fun populateCategories(data: List<FindConfigResponse>) {
    // Pull-to-refresh on this layout is disabled after each populate; later refreshes come from
    // the pages' own refresh callbacks.
    refreshLayout.setEnableRefresh(false)

    // 重置TabLayoutVModel
    tabLayoutVModel = buildTabLayoutVModel(data)
    ViewModelBinder.bind(viewIF.binding.tabLayoutBinding, this, tabLayoutVModel!!)

    // 默认刷新当前item(“分类页面”)
    if (subTabVModels.isNotEmpty()) {
      // A zero duration shows the initial selection without animation; selectedIndex is a valid
      // index because it was taken from this data.
      subTabVModels[selectedIndex].animateSelection(true, 0L)
    }

    // 重置LazyViewPagerVModel
    viewPagerVModel = buildViewPagerVModel(data, selectedIndex)
    // 清理掉之前的
    viewIF.binding.contentFrame.removeAllViews()
    // 放上新的ViewPager
    ViewModelBinder.bind(viewIF.binding.contentFrame, this, viewPagerVModel!!)

    // Page滚动监听
    viewPagerVModel?.let { pager ->
      pager.viewPager2.post {
        // Posting defers adding the listener until the view pager's queued work runs, after this
        // binding has finished.
        pager.addOnPageChangeListener(createPageChangeListener())
      }
    }
  }

  /**
   * 分类列表的点击事件
   */
  private fun trackTabClick(position: Int) {
    if (viewPagerVModel != null) {
      val event = NearxAnalytics.CATEGORY_FUN_CLICK
      // An unset label is tracked as an empty tab name.
      val tab = subTabVModels[position].label.get() ?: ""

      val trackEventBuilder =
        TrackEventBuilder.create(event.typeId, event.eventId)
      // 模块
      trackEventBuilder.add("module", "category_tab")
      // 具体功能(tabName)
      trackEventBuilder.add("subcategory", tab)
      // 按钮名称
      trackEventBuilder.add("button_name", tab)

      trackEventBuilder.commit()
    }
  }

  private fun trackTopNavigation(position: Int) {
    val pager = viewPagerVModel ?: return
    val previousIndex = pager.currentItem.get()
    // This is the page shown before the switch, because onChooseTab calls this method before
    // setCurrentItem.
    val tabPrevious = subTabVModels[previousIndex].label.get() ?: ""
    val tabCurrent = subTabVModels[position].label.get() ?: ""
    val map =
      mapOf("current_screen" to "Product List Page + $tabPrevious", "nav_name" to tabCurrent)
    // Example: moving from tab "A" to tab "B" sends current_screen "Product List Page + A" and
    // nav_name "B".
    AnalyticsHelper.trackEventMap("Top_Navigation", map)
  }

  private fun trackScreenView(position: Int) {
    val tab = subTabVModels[position].label.get() ?: ""
    val map =
      mapOf("screen_class" to "Homepage", "screen_name" to tab)
    AnalyticsHelper.trackEventMap("screen_view", map)
  }
  /**
   * 刷新列表
   */
  private fun refreshCategories() {
    fetchFindConfig()
  }

  /**
   * 增量更新子Tab导航栏
   */
  private fun updateScrollProgress(factor: Float) {
    // An unchanged factor returns early, so repeated offset callbacks with the same value do not
    // scroll the strip again.
    if (scrollFactor == factor) return
    if (tabLayoutVModel != null && viewPagerVModel != null) {
      (tabLayoutVModel!!.tabLayout as TabLayout).scrollToTab(viewPagerVModel!!.currentItem.get())
    }
    scrollFactor = factor
    subTabVModels.forEach { it.updateForScrollFactor(factor) }
  }
  /**
   * 刷新当前Page
   */
  fun refreshCurrentPage() {
    val currentPage = getCurrentPageModel()
    // Only simple and product pages scroll to top; a null page or any other page type is ignored.
    currentPage?.let {
      if (currentPage is PageCategorySimpleVModel) {
        currentPage.scrollToTop()
      }
      if (currentPage is PageCategoryProductVModel) {
        currentPage.scrollToTop()
      }
    }
  }

  /**
   * 获取状态栏高度
   */
  fun getStatusBarHeight(): Int {
    return com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
  }

  fun getPageSelectedCallback(): (() -> Unit)? {
    return pageSelectedCallback
  }

  /**
   * 判断当前页面是否在顶部
   */
  fun isCurrentPageAtTop(): Boolean {
    val currentPage = getCurrentPageModel()
    currentPage?.let {
      // For simple pages, being at the top means the header is visible; product pages use
      // isAboveLastVisible. A null page or any other page type counts as at the top.
      if (currentPage is PageCategorySimpleVModel) {
        return currentPage.isHeaderVisible()
      }
      if (currentPage is PageCategoryProductVModel) {
        return currentPage.isAboveLastVisible()
      }
    }
    return true
  }

  /**
   * 设置当前选择的category
   */
  fun setCategoryCode(code: String?) {
    // Only stores the code; it does not move the pager by itself.
    categoryCode = code
  }

  /**
   * 设置当前Page选中回调
   */
  fun setPageSelectedCallback(callback: (() -> Unit)?) {
    pageSelectedCallback = callback
  }

  /**
   * 设置页面顶部状态监听
   */
  fun setLoadingStateCallback(callback: ((Boolean) -> Unit)?) {
    // Only pages created after this call receive the new callback.
    loadingStateCallback = callback
  }
}
