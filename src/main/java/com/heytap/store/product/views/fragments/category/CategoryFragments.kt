/*
 * Runs the store's category screen: a category title strip, a ViewPager2 with one child fragment
 * per category, a recommend banner, a search bar with rotating words and a cart badge. Data comes
 * either from a preloaded result (loadPreData) or from viewModel.getStoreCategoryConfig, and both
 * paths end in updateStatus, which stores the response, fills the banner and rebuilds the titles
 * and pages from the view model's lists. seletedPage writes the selected page to pagePosition and
 * pageCategoryCode, and the filter callback and pull-to-refresh read them. The show-tab RxBus
 * subscription lives from construction to onDestroy, and the cart-badge subscription lives from
 * view creation to onDestroyView.
 */
package com.heytap.store.product.views.fragments.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helper.PopupHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.DisplayModeType
import com.heytap.store.product.databinding.CategoryFragmentBinding
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.listener.AppBarStateChangeListener
import com.heytap.store.product.listener.LoadResult
import com.heytap.store.product.viewmodels.category.CategoryVMViewModel
import com.heytap.store.product.views.activities.SearchActivity
import com.heytap.store.product.views.adapters.CategoryRecommendBannerAdapter
import com.heytap.store.product.views.adapters.CategoryTitleAdapter
import com.heytap.store.product.views.adapters.ViewPager2Adapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import schedulers.SchedulerProvider
import skeleton.SkeletonScreen
import locator.ServiceLocator
import app.dispatch.DispatcherHolder
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 分类模块
 */
class CategoryFragments :
    StoreBaseFragment<CategoryVMViewModel, CategoryFragmentBinding>(),
    OnRefreshListener {

    /**
     * Class simple name, passed as the source page when the cart screen is opened.
     */
    override val pageName by lazy { this::class.java.simpleName }

    companion object {
        /**
         * Badge cap: any count above 99 shows as "99+", so "150" becomes "99+" while "99" shows
         * unchanged.
         */
        const val CART_MAX_NUM = 99
        const val SORT_ARROW_FOLD_DURATION = 200L
        const val SORT_ARROW_UNFOLD_DURATION = 300L
        /**
         * Arrow rotation in degrees: 0 when the title list is folded, -180 when it is unfolded.
         * updateSortArrowStatus pairs these angles with the durations above.
         */
        const val SORT_ARROW_FOLD_ANGLE = 0f
        const val SORT_ARROW_UNFOLD_ANGLE = -180f
    }

    /**
     * No base loading view is used; the skeleton popup covers first loads instead.
     */
    override val needLoadingView: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.category_fragment

    /**
     * Created on its first show or hide, so binding must already exist at that moment. getData and
     * the load callbacks are the callers.
     */
    private val skeleton: SkeletonScreen by lazy {
        PopupHelper.showPopup(binding!!.flySkeleton, R.layout.category_fragment_skeleton)
    }

    /**
     * Set when loadPreData runs before the view exists; onViewCreated clears it and replays
     * loadPreData once.
     */
    private var shouldPreloadData = false
    private var onViewCreated = false
    private val recommendBannerAdapter = CategoryRecommendBannerAdapter()
    /**
     * Last successful response. Null means nothing has loaded yet, and the failure path uses this
     * to choose between the network-error view and hiding the status view.
     */
    var categoryConfigList: CategoryConfigResponse? = null
    val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    private var smartRefresh: SmartRefreshLayout? = null

    // 分类标题是否展开，默认收起
    private var isChecked = false
    var categoryPageTitleAdapter = CategoryTitleAdapter()
    private var viewPager2Adapter: ViewPager2Adapter? = null

    // recordPosition 表示当前的pagePosition
    private var recordPosition = 0
    /**
     * Category code of the selected page, kept so that a pull refresh can find the same category
     * again even if its index has changed.
     */
    private var pageCategoryCode: String = ""
    /**
     * Index of the selected page in viewModel.categoryPageCategoryList; the filter callback reads
     * the config list at this index.
     */
    private var pagePosition: Int = 0
    /**
     * Read from binding on each access, so it is null once the view is destroyed.
     */
    private val sortArrowView: AppCompatImageView? get() = binding?.cbView

    // 最后选中的分类code
    var lastSelectCategoryCode: String = ""

    /**
     * Kept so a pager rebuild can unregister the previous callback before adding a new one;
     * otherwise each reload would stack another listener and run the selection logic several times
     * per page change.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Disposers for the RxBus subscriptions, invoked and then nulled in onDestroyView and
     * onDestroy respectively.
     */
    private var cartBadgeDispose: (() -> Unit)? = null
    private var showTabDispose: (() -> Unit)? = null

    /**
     * Subscribes at construction, before any view exists, so show-category events sent early are
     * still received; scrollToStoreCategory keeps the code until the list is loaded.
     */
    init {
        initShowTabObserver()
    }

    private fun setPageTitleAdapter() {
        // A title tap selects the page and rebuilds the title list with the new selection;
        // negative indexes are ignored.
        categoryPageTitleAdapter.setOnItemClickListener { _, index ->
            if (index >= 0) {
                seletedPage(index)
                val list = viewModel.updateCategoryPageTitle(index)
                categoryPageTitleAdapter.setDatas(list)
            }
        }
        // Called again after each fold toggle, so the same adapter is attached anew under the
        // layout manager that was just set.
        binding?.recyclerViewCategoryTitle?.adapter = categoryPageTitleAdapter
    }

    @SuppressLint("CheckResult")
    private fun getCategoryPageTitleList() {
        categoryPageTitleAdapter.setDatas(viewModel.categoryPageCategoryList)
        initCategoryViewpagerView()
    }

    @SuppressLint("CheckResult")
    private fun getStoreCategoryConfig(isRefresh: Boolean) {
        // isRefresh only travels on to updateStatus, where it decides whether child pages are told
        // to refresh. Both callbacks hide the skeleton and end any pull refresh, so neither is
        // left on screen.
        viewModel.getStoreCategoryConfig(requireContext(), object : LoadResult<CategoryConfigResponse> {
            override fun fail(code: String?, msg: String?) {
                skeleton.hide()
                // If a response was loaded before, a failure keeps the old content; only when
                // nothing has loaded is the network-error view shown.
                if (categoryConfigList == null) binding?.fragmentStatusView?.showNetWorkErrorView() else binding?.fragmentStatusView?.hideStatusView()
                code?.let { ToastUtils.showToast(it) }
                smartRefresh?.finishRefresh()
            }

            override fun success(data: CategoryConfigResponse?) {
                skeleton.hide()
                updateStatus(data, isRefresh)
                smartRefresh?.finishRefresh()
            }
        })
    }

    /**
     * 刷新子Fragment的数据，仅在“下拉刷新”的时候执行
     */
    private fun refreshSubFragmentData(data: CategoryConfigResponse?, isRefresh: Boolean) {
        // Child pages are left alone on first load and on retry; only a pull refresh passes true.
        if (!isRefresh) return
        val list = data?.categoryPageCategoryList ?: return
        // Searches the new list by code rather than reusing the old index. If the selected code
        // "B" was at index 1 and the new list is [A, C, B], page 2 is selected and the refresh
        // event carries "B". If the code is gone, nothing is selected or sent.
        for (i in list.indices) {
            if (pageCategoryCode == list[i].categoryCode) {
                seletedPage(i)
                RxBus.get().sendEvent(
                    "rx_event_category_refresh",
                    list[i].categoryCode ?: ""
                )
                break
            }
        }
    }

    /**
     * Order matters: the response is stored and the banner and pager are rebuilt from the view
     * model's lists first, so refreshSubFragmentData selects pages that exist in the new adapter.
     */
    private fun updateStatus(data: CategoryConfigResponse?, isRefresh: Boolean) {
        binding?.fragmentStatusView?.hideStatusView()
        categoryConfigList = data
        setRecommendBannerView()
        initCategoryView()
        refreshSubFragmentData(data, isRefresh)
    }

    private fun initCategoryView() {
        getCategoryPageTitleList()
    }

    private fun initCategoryViewpagerView() {
        // The adapter is created once and reused. Its old fragments get onDestroy and are cleared
        // before the new set is built.
        if (viewPager2Adapter == null) viewPager2Adapter = ViewPager2Adapter(context as FragmentActivity)
        viewPager2Adapter?.fragments?.forEach { it?.onDestroy() }
        viewPager2Adapter?.clearFragments()

        // One fragment per list entry, in list order, so a page index always equals the category's
        // index in the list.
        val fragments = mutableListOf<Fragment>()
        viewModel.categoryPageCategoryList.forEachIndexed { index, data ->
            val fragment =
                when (data.displayMode) {
                    // An ALL page with no filterGroups, or any unknown display mode, gets an empty
                    // page so pager positions match list indexes.
                    DisplayModeType.ALL.type -> data.filterGroups?.let {
                        CategoryAllProductFragment.newInstance(
                            data.categoryCode,
                            it,
                            index
                        )
                    }

                    DisplayModeType.SERIES.type -> CategorySeriesProductFragment.newInstance(data.categoryCode)
                    else -> null
                }
            fragments.add(fragment ?: Fragment())
        }
        viewPager2Adapter?.setFragments(fragments)
        binding?.viewpager2Category?.adapter = viewPager2Adapter
        // Only the adjacent page is kept alive off screen.
        binding?.viewpager2Category?.offscreenPageLimit = 1
        // 禁止滑动
        binding?.viewpager2Category?.isUserInputEnabled = false
        // With swiping off, pages change only through seletedPage: from title taps, refresh or
        // show-category events.
        pageChangeCallback?.let { binding?.viewpager2Category?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < 0) return
                //--[选中页面 更新筛选状态]
                if (binding?.ivCompare != null) {
                    activity?.let {
                        viewModel.setFilterTitle(position, it)
                    }
                }

                //-- [更新二级 分类选中页面status]
                seletedPage(position)

                // Rebuilds the title list with this position marked as selected, so the strip
                // follows every page change, not just taps.
                val categoryNewList = viewModel.updateCategoryPageTitle(position)
                categoryPageTitleAdapter.setDatas(categoryNewList)

                viewModel.logClickExpose(
                    "",
                    "Selected Filter Criteria",
                    viewModel.categoryPageCategoryList?.get(position)?.categoryName ?: ""
                )
            }
        }
        pageChangeCallback?.let { binding?.viewpager2Category?.registerOnPageChangeCallback(it) }
        // Applies a category requested by a show-category event that arrived before the data
        // loaded.
        smoothScrollSelectCategory(lastSelectCategoryCode)
    }

    private fun smoothScrollSelectCategory(categoryCode: String) {
        // Picks the first entry whose code matches; an empty code or no match leaves the page
        // unchanged.
        if (categoryCode.isNotEmpty()) {
            for (index in viewModel.categoryPageCategoryList.indices) {
                if (viewModel.categoryPageCategoryList[index].categoryCode == categoryCode) {
                    seletedPage(index)
                    break
                }
            }
        }
        // Cleared in every case, so a requested category is applied at most once and a later
        // reload does not jump back to it.
        lastSelectCategoryCode = ""
    }

    /**
     * 订阅购物车角标更新
     */
    @MainThread
    @SuppressLint("CheckResult")
    private fun initShopCartBadgeObserver(text: AppCompatTextView?) {
        // The current count is read off the main thread and then shown. Later changes arrive as
        // strings through the update-cart-badge event.
        doAsync {
            val number = appService?.getCartNumCount()
            runOnUiThread { updateBadgeNum(number, text) }
        }
        val cartBadgeSubscription = RxBus.get().receiveEvent<String>("rx_event_update_cart_badge", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                updateBadgeNum(it, text)
            }.subscribe {}
        cartBadgeDispose = { cartBadgeSubscription.dispose() }
    }

    internal fun updateBadgeNum(number: String?, text: AppCompatTextView?) {
        // A blank, zero or negative count hides the badge and clears its text. A non-numeric
        // string is logged and leaves the badge as it was.
        if (number.isNullOrBlank()) {
            text?.visibility = View.GONE
            text?.text = ""
        } else {
            try {
                val cartNum = number.toInt()
                if (cartNum <= 0) {
                    text?.visibility = View.GONE
                    text?.text = ""
                    return
                }
                if (cartNum > CART_MAX_NUM) text?.text = "$CART_MAX_NUM+" else text?.text = number
                text?.visibility = View.VISIBLE
            } catch (e: NumberFormatException) {
                AppLogger.e("updateBadgeNum: ${e.message}")
            }
        }
    }

    /**
     * 订阅显示tab通知
     */
    @MainThread
    @SuppressLint("CheckResult")
    private fun initShowTabObserver() {
        AppLogger.e("initShowTabObserver")
        // Each event carries a category code, handled by scrollToStoreCategory.
        val showTabSubscription = RxBus.get().receiveEvent<String>("rx_event_show_category", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                scrollToStoreCategory(it)
            }
            .subscribe {}
        showTabDispose = { showTabSubscription.dispose() }
    }

    /**
     * 添加筛选面板事件监听
     */
    private fun initClick() {
        binding?.includeCategorySearchBar?.searchBarLayout?.setOnClickListener {
            context?.let { context -> SearchActivity.startActivity(context) }
            viewModel.logClickExpose(
                "Search", // 区域名称
                "Search button", // 栏位名称
                "" // 其他参数
            )
        }
        binding?.cvCart?.setOnClickListener {
            context?.let { context -> appService?.startCartActivity(context, pageName) }
            viewModel.logClickExpose(
                "",
                "Shopping Bag Click", // 栏位名称
                "" // 其他参数
            )
        }
        // Retry from the error view reloads as a non-refresh load, without the skeleton.
        binding?.fragmentStatusView?.clickCallback = { getStoreCategoryConfig(false) }
        // Runs when the filter button is used, and its behaviour depends on the selected page's
        // display mode. A SERIES page runs its configured action, an ALL page broadcasts its
        // position on "rx_event_filter_button", and any other mode does nothing.
        viewModel.actionFilterCallback = setActionFilterCallback@{
            if (categoryConfigList?.categoryPageCategoryList?.get(pagePosition)?.displayMode == DisplayModeType.SERIES.type) {
                context?.let {
                    ActionResponse.createActionCallback(
                        categoryConfigList?.categoryPageCategoryList?.get(pagePosition)?.action,
                        it
                    ).invoke()
                }
                viewModel.logClickExpose(
                    "", // 区域名称
                    "Filter Button", // 栏位名称
                    binding?.filter?.text.toString()
                )
                return@setActionFilterCallback
            }
            if (categoryConfigList?.categoryPageCategoryList?.get(pagePosition)?.displayMode == DisplayModeType.ALL.type) {
                RxBus.get().sendEvent(
                    "rx_event_filter_button",
                    pagePosition
                )
                viewModel.logClickExpose(
                    "", // 区域名称
                    "Filter Button", // 栏位名称
                    binding?.filter?.text.toString()
                )
            }
        }
    }

    /**
     * 下拉刷新配置
     */
    private fun initSmartRefresh(smartRefreshLayout: SmartRefreshLayout?) {
        // Only pull-down refresh is enabled: load-more and overscroll are off, and the content
        // ignores touches while a refresh runs. onRefresh is delivered back to this fragment.
        smartRefreshLayout?.setEnableAutoLoadMore(false)
        smartRefreshLayout?.setEnableLoadMore(false)
        smartRefreshLayout?.setEnableRefresh(true)
        smartRefreshLayout?.setOnRefreshListener(this)
        smartRefreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout?.setEnableOverScrollDrag(false)
        smartRefreshLayout?.setEnableOverScrollBounce(false)
        smartRefreshLayout?.setDisableContentWhenRefresh(true)
        smartRefreshLayout?.setDisableContentWhenLoading(true)
    }

    private fun toolbarLayoutList() {
        binding?.categoryFragmentAppbar?.addOnOffsetChangedListener(
            object : AppBarStateChangeListener() {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                    super.onOffsetChanged(appBarLayout, offset)
                }

                override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                    if (state != null) {
                        // Forwards app bar state changes to other listeners over RxBus; null
                        // states are dropped.
                        RxBus.get().sendEvent("rx_event_category_AppBarLayout", state)
                    }
                }
            }
        )
    }

    /**
     * 刷新数据
     */
    private fun refreshData(isRefresh: Boolean) {
        AppLogger.e("refreshData")
        getStoreCategoryConfig(isRefresh)
    }

    /**
     * First-load path with the skeleton shown. It is not a refresh, so child pages are not told to
     * reload.
     */
    fun getData() {
        skeleton.show()
        getStoreCategoryConfig(false)
    }

    fun initview() {
        AppLogger.e("initview")
        binding?.data = viewModel
        viewModel.errorHint.set(
            appService?.getGeneral()?.pageLoadFailed ?: ""
        )
        viewModel.refreshBtn.set(
            appService?.getGeneral()?.refreshPage ?: ""
        )

        // Subscribed here rather than in init because it needs the badge view; disposed in
        // onDestroyView.
        initShopCartBadgeObserver(binding?.ivCartDot)
        switchCategoryTitleView()
        initSmartRefresh(smartRefresh)
        toolbarLayoutList()
        // The search bar is hidden only when search is not enabled and the dispatcher's app type
        // is not 0; otherwise it is shown.
        if (appService?.getBasicDataResponse()?.appSearchEnable != true && DispatcherHolder.getDispatcher().getAppType() != 0) {
            binding?.clyBar?.visibility = View.GONE
        } else {
            binding?.clyBar?.visibility = View.VISIBLE
        }
    }

    fun loadPreData() {
        if (!onViewCreated) {
            shouldPreloadData = true
            return
        }
        val preloader = PreloadDataManager.getDataPreLoader(1)
        preloader.handlePreloadResult({ p ->
            skeleton.hide()
            // The view model's lists are filled from the preloaded response before updateStatus,
            // because updateStatus and the pager rebuild read those lists, not the response. The
            // preloader's data is then cleared so the same result is not used twice.
            if (p.data != null) {
                val data = p.data as CategoryConfigResponse
                viewModel.setRecommendModules(data)
                viewModel.setCategoryPageCategoryList(data)
                updateStatus(p.data as? CategoryConfigResponse, false)
                preloader.data = null
            } else {
                // Missing preloaded data, or a preload error, falls back to a normal network load
                // with the skeleton.
                getData()
            }
        }, {
            getData()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the view as ready, so loadPreData no longer defers.
        onViewCreated = true
        smartRefresh = binding?.swLayout
        initClick()
        initview()
        if (shouldPreloadData) {
            shouldPreloadData = false
            loadPreData()
        }
        getSearch()
    }

    override fun onDestroyView() {
        cartBadgeDispose?.invoke()
        cartBadgeDispose = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This subscription was made in init, so it outlives view recreation and ends only with
        // the fragment.
        showTabDispose?.invoke()
        showTabDispose = null
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun getSearch() {
        // Fills the search bar's rotating words from the page detail; errors are printed and
        // otherwise ignored.
        val doOnNext = viewModel.getPageDetail()
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                it?.data?.let { data ->
                    binding?.includeCategorySearchBar?.tvSearch?.setData(
                        "CATEGORIES",
                        viewModel.getSearchWordList(data)
                    )
                }
            }
        doOnNext
            .doOnError { }
            .doFinally { }
            .subscribe({}, RxAction.errorPrint("getPageDetail"))
    }

    private fun setRecommendBannerView() {
        // The banner's layout manager and adapter are set only the first time a non-empty list
        // arrives; later loads only swap its data. An empty list hides the banner through
        // isRecommendVisible.
        if (viewModel.recommendBannerListModules.size > 0) {
            viewModel.isRecommendVisible.set(true)
            if (binding?.rvRecommendBanner?.adapter == null) {
                val linearLayoutManager =
                    LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding?.rvRecommendBanner?.layoutManager = linearLayoutManager
                binding?.rvRecommendBanner?.adapter = recommendBannerAdapter
            }
            recommendBannerAdapter.setDatas(viewModel.recommendBannerListModules)
        } else {
            viewModel.isRecommendVisible.set(false)
        }
    }

    /**
     * Pull refresh reloads the config with isRefresh true, so the selected child page gets a
     * refresh event once the new data is in.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData(true)
    }

    /**
     * 切换标题栏展开/收起动画
     */
    private fun setAnimate(isOrNotAnim: Boolean) {
        // true folds the title area (transition to start, arrow back to 0 over 200 ms); false
        // unfolds it (transition to end, arrow to -180 over 300 ms). The shade fade runs
        // alongside.
        when (isOrNotAnim) {
            true -> binding?.mainCategoryTitle?.transitionToStart()
            false -> binding?.mainCategoryTitle?.transitionToEnd()
        }
        updateAlpha(isOrNotAnim)
        updateSortArrowStatus(isOrNotAnim)
    }

    /**
     * 切换动画布局
     */
    private fun switchCategoryTitleView() {
        layoutManagerView()
        binding?.mainCategoryTitle?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {
                AppLogger.e("onTransitionStarted")
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, start: Int, end: Int, percent: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentPosition: Int) {
                // 滑动动画执行完毕
                AppLogger.e("onTransitionCompleted")
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        binding?.rlCbView?.setOnClickListener {
            // isChecked true means unfolded, and the titles switch to a wrapping flexbox grid at
            // once. On fold, the linear strip returns only after 240 ms and only if the user has
            // not unfolded again meanwhile, so the grid stays in place while the fold animation
            // plays.
            isChecked = !isChecked
            when (isChecked) {
                true -> {
                    setAnimate(false)
                    flexboxLayoutView()
                }

                false -> {
                    setAnimate(true)
                    // 收起动效可设置240ms
                    Handler().postDelayed(
                        { if (!isChecked) layoutManagerView() },
                        240L
                    )
                }
            }
            setPageTitleAdapter()
        }
        // Attaches the title adapter at view setup, under the horizontal layout manager set by
        // layoutManagerView.
        setPageTitleAdapter()
    }

    private fun layoutManagerView() {
        val layoutManager =
            LinearLayoutManager(
                context
            )
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerViewCategoryTitle?.layoutManager = layoutManager
        binding?.recyclerViewCategoryTitle?.clipToOutline = true
        // The arrow's accessibility label follows the state: the folded strip describes the expand
        // action, and the grid describes collapse.
        sortArrowView?.contentDescription = appService?.getLocalString()?.sortArrowExpand
    }

    private fun flexboxLayoutView() {
        // Scrolls to the first title before the layout manager is swapped for the wrapping grid.
        binding?.recyclerViewCategoryTitle?.smoothScrollToPosition(0)
        val newLayoutManager =
            FlexboxLayoutManager(
                context
            )
        newLayoutManager.flexDirection = FlexDirection.ROW // 设置主轴排列方式
        newLayoutManager.flexWrap = FlexWrap.WRAP // 设置是否换行
        binding?.recyclerViewCategoryTitle?.layoutManager = newLayoutManager
        binding?.recyclerViewCategoryTitle?.clipToOutline = true
        sortArrowView?.contentDescription = appService?.getLocalString()?.sortArrowCollapse
    }

    fun seletedPage(i: Int) {
        // Updates the selected code and index, then moves the pager with animation. Any exception
        // from the lookup or the pager call is caught and printed.
        try {
            pageCategoryCode =
                viewModel.categoryPageCategoryList?.get(i)?.categoryCode.orEmpty()
            pagePosition = i
            binding?.viewpager2Category?.setCurrentItem(pagePosition, true)
            recordPosition = pagePosition
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新背景蒙层状态
     */
    fun updateAlpha(isOrNotAnim: Boolean) {
        val ivShadowShade = binding?.ivShadowShade
        // Uses fillAfter so the final alpha stays after the animation: 0 to 1 when called with
        // true, 1 to 0 with false, 240 ms each, matching the fold delay in
        // switchCategoryTitleView.
        if (isOrNotAnim) {
            // 展开动画 由0变为1
            val alphaAnimation: Animation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 240L
            alphaAnimation.fillAfter = true
            ivShadowShade?.startAnimation(alphaAnimation)
        } else {
            // 收起动画 由1变为0
            val alphaAnimation: Animation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 240L
            alphaAnimation.fillAfter = true
            ivShadowShade?.startAnimation(alphaAnimation)
        }
    }

    /**
     * 更新标签显示状态
     */
    fun updateSortArrowStatus(isOrNotAnim: Boolean) {
        // For example, false (unfolding) rotates the arrow to -180 over 300 ms, and true rotates
        // it back to 0 over 200 ms.
        val targetAngle = if (isOrNotAnim) SORT_ARROW_FOLD_ANGLE else SORT_ARROW_UNFOLD_ANGLE
        val animTime =
            if (isOrNotAnim) SORT_ARROW_FOLD_DURATION else SORT_ARROW_UNFOLD_DURATION
        sortArrowView?.animate()?.rotation(targetAngle)?.setInterpolator(AnimationHelper.getInterpolator())
            ?.setDuration(animTime)
            ?.start()
    }

    /**
     * 切换到指定分类（分类数据已加载时）
     */
    private fun scrollToStoreCategory(lastSelectCategoryCode: String) {
        // The code is stored first. If the categories are not loaded yet, it waits for
        // initCategoryViewpagerView, which applies it after the next load.
        this.lastSelectCategoryCode = lastSelectCategoryCode
        if (!viewModel.categoryPageCategoryList.isNullOrEmpty() && lastSelectCategoryCode.isNotBlank()) {
            smoothScrollSelectCategory(lastSelectCategoryCode)
        }
    }

    override fun createViewModel(): CategoryVMViewModel {
        return getActivityScopeViewModel(CategoryVMViewModel::class.java)
    }
}
