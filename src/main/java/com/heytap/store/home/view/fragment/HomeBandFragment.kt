/*
 * Shows one category band of the home page as a vertical module list with pull-to-refresh and
 * paging. On start it binds cached modules, then either uses a result preloaded by loader 0 or
 * requests page one. Later responses either replace homePageResponse or are appended to it, and
 * are then bound again through bindHomeData, which sets up the footer, schedules exposure
 * reporting and starts the other preloads once. The canLoadMore flag keeps two load-more requests
 * from running at once, and all Rx subscriptions live in disposables until onDestroy.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.datareport.helper.ReportPageHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomePageResponse
import com.heytap.store.home.http.response.HomeRequestType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.SlideShowMediaResponse
import com.heytap.store.home.util.ModuleGrouper
import com.heytap.store.home.util.RefreshHeaderUtil
import com.heytap.store.home.view.adapter.HomePageModuleListAdapter
import com.heytap.store.home.viewmodels.HomeBandViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.user.UserService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import locator.ServiceLocator
import home.databinding.HomeFragmentBinding

/**
 * Registers itself with smartRefreshLayout in initSmartRefresh, so pulls and load-more gestures
 * arrive at onRefresh and onLoadMore below.
 */
class HomeBandFragment : StoreBaseFragment<HomeBandViewModel, HomeFragmentBinding>(), OnRefreshLoadMoreListener {
    private var recyclerView: RecyclerView? = null
    /**
     * Holds every page loaded so far: load-more appends module lists into it, and onRefresh resets
     * it to an empty list before requesting page one.
     */
    internal var homePageResponse: HomePageResponse? = null
    /**
     * Set once cached modules have been bound, and then a failed request leaves them on screen
     * instead of switching to the network error state.
     */
    private var hasCache = false
    override val pageName: String by lazy { this::class.java.simpleName }
    internal var slideShowMedia: SlideShowMediaResponse? = null
    private var headerVisible = false
    private var bannerVisible = false

    companion object {
        /**
         * The "categoryId" argument is required, because showFragmentContentView reads it with a
         * non-null cast.
         */
        fun newInstance(categoryId: String): HomeBandFragment {
            val args = Bundle()
            val fragment = HomeBandFragment()
            args.putString("categoryId", categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 首页刷新Event事件
     * @param event 刷新状态
     */
    internal fun sendHomeRefreshEvent(event: String) {
        // onResume sends "true" and onPause sends "false" under the same event key.
        RxBus.get().sendEvent("rx_event_home_refresh", event)
    }

    override fun onPause() {
        super.onPause()
        headerVisible = false
        bannerVisible = false
        sendHomeRefreshEvent("false")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but uploadLoginInfo returns early once the flag for the current
        // user id is stored.
        uploadLoginInfo()
        sendHomeRefreshEvent("true")
    }

    private val moduleAdapter = HomePageModuleListAdapter()
    private var categoryId: String = ""
    internal var cacheKey: String = ""
    private var disposables = CompositeDisposable()//管理rxjava，主要针对rxjava使用不当导致内存泄露问题
    private val userService: UserService? by lazy {
        ServiceLocator.getInstance().getService(UserService::class.java)
    }
    /**
     * Read when the fragment is constructed; observeUserLogin compares each emitted status against
     * it, so only a real login change reloads the page.
     */
    private var loggedIn = userService?.isLogin() ?: false
    /**
     * Recorded only while item 0 is fully visible; isAtTop compares the first visible position
     * against it.
     */
    private var scrollPosition = 0
    /**
     * Receives (scrolledAway, reachedTop) on each scroll event that moves vertically.
     */
    var scrollStateListener: ((Boolean, Boolean) -> Unit)? = null
    var refreshProgressListener: ((Float) -> Unit)? = null
    /**
     * Guards the one-time preload block at the end of bindHomeData for the lifetime of this
     * instance.
     */
    private var dataPreloaded = false

    /**
     * 是否还有下一页数据
     */
    private var hasMoreData = false

    /**
     * 是否可以发起上拉加载，默认true，加载过程中为false
     */
    private var canLoadMore = true

    override val layoutId: Int = R.layout.home_band_fragment_layout

    override val needLoadingView: Boolean = false

    /**
     * The network error view's retry button shows the loading view and requests page one again,
     * just as a pull-to-refresh would.
     */
    init {
        addLoadingViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext())
                    .inflate(R.layout.component_loading, null)
            }
        })

        addNetworkErrorViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View {
                val errorView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.page_network_error, null)
                errorView.findViewById<AppCompatTextView>(R.id.tv_refresh).setOnClickListener {
                    showLoadingView().also {
                        requestHomeData("retry",  HomeRequestType.TYPE_REFRESH.value)
                    }
                }
                return errorView
            }
        })

        addEmptyViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext())
                    .inflate(R.layout.message_page_empty, null)
            }
        })
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // cacheKey is the category id with "_V3" appended, so id "12" reads its cache under
        // "12_V3".
        categoryId = arguments?.get("categoryId") as String
        cacheKey = categoryId + "_V3"
        // Order matters: the refresh layout and the RecyclerView must be set up before
        // loadCachedData, because binding data uses the adapter, the view pool and
        // setEnableLoadMore.
        initSmartRefresh(smartRefreshLayout)
        recyclerView = binding?.recyclerView
        initRecyclerView()
        loadCachedData()
        observeUserLogin()
        setupRefreshHeader()
        observeTopSearchStyle()
    }

    private fun preLoadAccountData() {
        //预加载用户信息
        doAsync {
            UserInfoPreLoadTask(this)
        }
        //预加载用户banner
        doAsync {
            AccountPreLoadTask(this)
        }
    }

    /**
     * 预加载类目配置
     */
    private fun preLoadCategoryData() {
        doAsync {
            // Loader index 1 is handed to CategoryLoadListener together with this fragment; the
            // load runs off the UI thread through doAsync.
            val dataPreLoader = PreloadDataManager.getDataPreLoader(1)
            dataPreLoader.loadData(CategoryLoadListener(this@HomeBandFragment, dataPreLoader))
        }
    }

    /**
     * 预加载类目子页面数据
     */
    internal fun preLoadCategorySubData(categoryConfigResponse: CategoryConfigResponse) {
        doAsync {
            PreLoadCategorySubDataAction(categoryConfigResponse).invoke(this)
        }
    }

    /**
     * 上报页面曝光
     */
    private fun reportPageView(sourceFrom: String, serialPageView: Boolean) {
        // Posted with the configured delay so the views are laid out before the count is taken;
        // the deep-link flag and URL come from the host activity's intent and default to false and
        // "".
        binding?.run {
            if (root is ViewGroup) {
                root.postDelayed({
                    ReportPageHelper.reportViewCount(
                        pageName,
                        root as ViewGroup,
                        "fragment",
                        activity?.intent?.getBooleanExtra("store_isDeepLink", false) ?: false,
                        activity?.intent?.getStringExtra("store_url") ?: "",
                        sourceFrom,
                        serialPageView
                    )
                }, ConfigManagerDataHelper.getReportDelayTime())
            }
        }
    }


    private fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(this@HomeBandFragment.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView?.adapter = moduleAdapter
        addScrollListener()

    }

    private fun addScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动停止在底部时自动加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && canLoadMore) {
                    smartRefreshLayout.setDisableContentWhenLoading(false)
                    smartRefreshLayout.autoLoadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                //列表在顶部时才允许下拉刷新
                binding?.swLayout?.isEnabled = firstCompletelyVisible <= 0
                if (firstCompletelyVisible == 0) {
                    scrollPosition = layoutManager.findLastVisibleItemPosition()
                }
                val scrolledAway = !isAtTop()
                val reachedTop = !recyclerView.canScrollVertically(-1)
                // RecyclerView also calls onScrolled with dy 0 after layout passes, and those
                // calls are not forwarded.
                if (dy != 0) {
                    scrollStateListener?.invoke(scrolledAway, reachedTop)
                }
                //倒数第二项可见时加载下一页
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // With 20 items and last visible position 18, 20 == 18 + 2 triggers the next page;
                // canLoadMore is cleared before the request so later scroll events do not fire
                // again until doFinally resets it.
                if (layoutManager.itemCount == lastVisible + 2 && canLoadMore && hasMoreData) {
                    canLoadMore = false
                    requestHomeData("loadMore", HomeRequestType.TYPE_LOAD_MORE.value)
                }
            }
        })
    }


    /**
     * 监听搜索栏颜色改变
     */
    @MainThread
    private fun observeTopSearchStyle() {
        // The event payload is only stored in slideShowMedia; the subscription stays active until
        // onDestroy clears disposables.
        val b = RxBus.get().receiveEvent(
            "rx_event_update_search_layout",
            SlideShowMediaResponse::class.java
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                this.slideShowMedia = it
            }
            .subscribe(Functions.emptyConsumer())
        b.addTo(this.disposables)
    }

    /**
     * 监听登录状态变化，状态改变时重新请求数据
     */
    private fun observeUserLogin() {
        // Each emission refreshes the title visibility; only a change compared with loggedIn
        // reloads, using the login-change type so the limit covers the pages already shown.
        userService?.loginStatus()?.doOnNext { t ->
            showBottomEmptyView()
            if (loggedIn != t) {
                requestHomeData("loginRefresh", HomeRequestType.TYPE_LOGIN_STATUS_CHANGE.value)
                loggedIn = t
            }
        }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initUserObserver--"))
            ?.addTo(this.disposables)
    }

    /**
     * Cached data is bound first, but the preload or HTTP step below still runs, so fresh data
     * replaces the cache when it arrives.
     */
    private fun loadCachedData() {
        val homePageResponse = DataCacheHelper.getHomePage(cacheKey)
        val cachedModelList = DataCacheHelper.getCategoryModules(cacheKey)
        //数据优先级 缓存 > 预下载 > http获取
        if (homePageResponse.homepageModuleResponse?.isNotEmpty() == true) {
            //有缓存数据展示缓存数据
            bindHomeData(homePageResponse, "firstInit", true)
            hasCache = true
        } else if (cachedModelList.isNotEmpty()) {
            //展示模块缓存
            bindHomeData(HomePageResponse(cachedModelList as ArrayList<HomepageModuleResponse>), "firstInit", true)
            hasCache = true
        }
        //处理预加载数据
        val preLoader = PreloadDataManager.getDataPreLoader(0)
        preLoader.handlePreloadResult({ dataPreLoader: DataPreLoader ->
            if (dataPreLoader.data != null) {
                // The preloaded data is a Pair whose second element is the response; setting
                // preLoader.data to null afterwards makes it usable only once.
                val response = (dataPreLoader.data as Pair<*, *>).second as HomePageResponse
                this.homePageResponse = response
                //懒加载,更新缓存
                doAsync(LazyLoadCacheSaver(this, response))
                bindHomeData(response, "preload", false)//先显示预加载数据
                //设置可上拉加载更多
                if (viewModel.currentPage < (response.page?.totalPage ?: 0)) {
                    smartRefreshLayout.setEnableLoadMore(true)
                }
                //清空预加载数据
                preLoader.data = null
            } else {
                requestHomeData("firstInit", HomeRequestType.TYPE_REFRESH.value)
            }
        }, {
            // Second callback of handlePreloadResult; it falls back to a normal first-page
            // request.
            requestHomeData("firstInit", HomeRequestType.TYPE_REFRESH.value)
        })
    }


    /**
     * 绑定页面数据
     */
    private fun bindHomeData(
        homePageResponse: HomePageResponse?,
        sourceFrom: String,
        serialPageView: Boolean
    ) {
        // On a pad, modules pass through ModuleGrouper before the view model builds the adapter
        // items.
        homePageResponse?.run {
            this.homepageModuleResponse?.run {
                if (this@run.isNotEmpty()) {
                    this@HomeBandFragment.setupRecyclerPool(this@run.size)
                }
            }
            if (SplitUtils.isPad()) {
                moduleAdapter.setList(viewModel.buildModuleItems(ModuleGrouper().groupModules(homePageResponse.homepageModuleResponse), this))
            } else {
                moduleAdapter.setList(viewModel.buildModuleItems(homePageResponse.homepageModuleResponse, this))
            }
        }
        //处理上拉加载FooterView
        var isLastPage = false
        if ((homePageResponse?.homepageModuleResponse?.size ?: 0) > 0) {
            val currentPageInt = homePageResponse?.page?.currentPage ?: 0
            val totalPageInt = homePageResponse?.page?.totalPage ?: 0
            if (currentPageInt >= totalPageInt) {
                isLastPage = if (homePageResponse?.page != null) {
                    homePageResponse.page?.currentPage == viewModel.currentPage
                } else {
                    false
                }
            }
            if (isLastPage) {
                moduleAdapter.setFooterView()
            } else {
                if (homePageResponse?.page != null) {
                    moduleAdapter.removeAllFooterView()
                } else {
                    moduleAdapter.setFooterView()
                }
            }
        } else {
            //显示空页面
            moduleAdapter.removeAllFooterView()
        }

        //发起页面曝光上报，延迟上报，需要等到页面渲染完毕
        reportPageView(sourceFrom, serialPageView)
        // Runs on the first bind only, whether that bind came from cache, preload or the network.
        if (!dataPreloaded) {
            dataPreloaded = true
            //预加载类目配置
            preLoadCategoryData()
            //请求账户信息
            preLoadAccountData()
            //预加载其他模块数据
            val dataPreLoader = PreloadDataManager.getDataPreLoader(2)
            // Skipped while loader 2 is LOADING, so a waiting screen is completed only by the
            // account-layout result and not dropped before the data is stored.
            if (dataPreLoader.loadState != DataPreLoader.LOADING) {
                dataPreLoader.loadData(DataPreLoaderCompleteListener(dataPreLoader))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestHomeData(sourceFrom: String, type: Int) {
        // Example for a login change: page 3 with pageSize 10 gives 30, which replaces a
        // configured limit of 20 so the reload covers what the user already scrolled through.
        var limit = ConfigManagerDataHelper.getPageHeight()
        if (type == HomeRequestType.TYPE_LOGIN_STATUS_CHANGE.value) {
            val pageNum = (homePageResponse?.page?.currentPage
                ?: 1) * (homePageResponse?.page?.pageSize ?: 1)
            if (pageNum > limit) {
                limit = pageNum
            }
        }
        //处理首页数据页面加载
        if (type == HomeRequestType.TYPE_LOAD_MORE.value) {
            //加载下页数据
            viewModel.currentPage = homePageResponse?.page?.currentPage?:1
            viewModel.currentPage += 1
        } else {
            viewModel.currentPage = 1
        }
        try {
            viewModel.fetchHomepageModule(
                categoryId,
                limit
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { moduleModel ->
                    hideLoadingView()
                    smartRefreshLayout.finishRefresh()
                    showContentAndHideLoading()

                    //清空类目模块缓存
                    DataCacheHelper.clearCategory(categoryId)
                    // For load-more, a missing or changed pageSize replaces the whole response; an
                    // equal pageSize appends the modules and takes the new page info. A null
                    // module list leaves homePageResponse unchanged.
                    if (type == HomeRequestType.TYPE_LOAD_MORE.value) {
                        moduleModel.homepageModuleResponse?.run {
                            if (moduleModel.page?.pageSize == null) {
                                homePageResponse = moduleModel
                            } else {
                                if (homePageResponse?.page?.pageSize != moduleModel.page?.pageSize) {
                                    //pageSize改变时不追加，直接替换
                                    homePageResponse = moduleModel
                                } else {
                                    homePageResponse?.homepageModuleResponse?.addAll(this)
                                    homePageResponse?.page = moduleModel.page
                                }
                            }
                        }
                    } else {
                        //非加载更多时开启上拉加载更多
                        if (moduleModel.page?.totalRecord != null) {
                            hasMoreData = true
                            smartRefreshLayout.setEnableLoadMore(true)
                        }
                        homePageResponse = moduleModel
                    }
                    //缓存数据
                    doAsync(GetDataCacheTask(this))
                    homePageResponse?.let { _homePageResponse ->
                        //非加载更多时清空
                        if (type != HomeRequestType.TYPE_LOAD_MORE.value) {
                            moduleAdapter.removeAllFooterView()
                        }
                        bindHomeData(_homePageResponse, sourceFrom, false)
                    }

                    // An empty load-more page rolls currentPage back, for example from 4 to 3, so
                    // the check below still allows another attempt while 3 < totalPage.
                    if (moduleModel.homepageModuleResponse?.isEmpty() == true) {
                        if (HomeRequestType.TYPE_LOAD_MORE.value == type) {
                            viewModel.currentPage--
                        }
                    }

                    //是否还有更多数据
                    val loadMoreEnable = viewModel.currentPage < (moduleModel.page?.totalPage
                            ?: 0)
                    smartRefreshLayout.setEnableLoadMore(loadMoreEnable)
                    hasMoreData = loadMoreEnable
                }.doOnError {
                    // showNetworkErrorState also does nothing unless the adapter is empty, so
                    // loaded content is never hidden by a failed request.
                    if (!hasCache) {
                        showNetworkErrorState()
                    }
                    AppLogger.log("HomeBandFragment doOnError")
                }
                .doFinally {
                    canLoadMore = true
                    AppLogger.log("HomeBandFragment doFinally")
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()

                }
                .subscribe(
                    Functions.emptyConsumer()
                ) {
                    // A failed load-more rolls back the page number that was incremented before
                    // the request.
                    if (type == HomeRequestType.TYPE_LOAD_MORE.value) {
                        viewModel.currentPage--
                    }
                    AppLogger.log("HomeBandFragment subscribe")
                }.addTo(this.disposables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showContentAndHideLoading() {
        showContentView()
        binding?.contentContainer?.visibility = View.VISIBLE
    }

    private fun showNetworkErrorState() {
        // Shows the toast and error view only when nothing is displayed, and hides the content
        // container at the same time.
        if (moduleAdapter.data.size <= 0) {
            ToastUtils.showToast(getString(R.string.str_network_error), Toast.LENGTH_LONG)
            showNetWorkErrorView()
            binding?.contentContainer?.visibility = View.INVISIBLE
        }
    }

    /** Pulls the list down to reload this band from its first page, as the user's pull would. */
    fun refresh() {
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 返回顶部
     */
    fun scrollToTop() {
        try {
            recyclerView?.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 是否在顶部
     * @return
     */
    fun isAtTop(): Boolean {
        // Counts as at top while the first visible position is at or before scrollPosition;
        // without a layout manager, or on an exception, it reports true.
        return try {
            if (recyclerView?.layoutManager != null) {
                (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= scrollPosition
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Called on each non-empty bind: the view cache size equals the module count so every module
     * view can stay cached, and a new pool replaces the previous one.
     */
    private fun setupRecyclerPool(itemCount: Int) {
        // 当我们知道Item视图的Size不会改变时，我们可以使用此方法来提高性能。
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setItemViewCacheSize(itemCount)
        // 1. 共享资源池
        val viewPool = RecyclerView.RecycledViewPool()
        //将recycler绑定到所创建的ViewPool
        recyclerView?.setRecycledViewPool(viewPool)
    }

    private fun uploadLoginInfo() {
        // Falls back to user id "0" when the service or id is missing; the upload flag is stored
        // per user id.
        val userId = ServiceLocator.getInstance().getService(UserService::class.java)?.getUserId() ?: "0"
        val hasUserFlag = DataCacheHelper.hasUserFlag(userId)
        if (ServiceLocator.getInstance().getService(UserService::class.java)?.isLogin() == true
            && !hasUserFlag
        ) {
            viewModel.uploadLoginInfo().observeOn(AndroidSchedulers.mainThread())?.doOnNext {
                if (it.uploadSuccess == 1) {
                    // The flag is stored only when uploadSuccess is 1, so a failed upload is
                    // retried on the next resume.
                    DataCacheHelper.setUserFlag(userId)
                }
            }?.doOnError {

            }?.doFinally {

            }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("uploadLoginInfo"))?.addTo(
                this.disposables
            )
        }
    }


    override fun createViewModel(): HomeBandViewModel {
        return HomeBandViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every stored subscription, so no callback reaches this fragment after
        // destruction.
        disposables.clear()
        EasyDataStore.putStringData("activityCodeCache", "")

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the accumulated response first, so a login change that arrives before the reply
        // computes its limit from the defaults, 1 × 1, and keeps the configured limit.
        homePageResponse = HomePageResponse(ArrayList())
        requestHomeData("refresh", HomeRequestType.TYPE_REFRESH.value)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ignores the gesture while a load-more is already running; the flag is released in
        // requestHomeData's doFinally.
        if (canLoadMore) {
            requestHomeData("loadMore", HomeRequestType.TYPE_LOAD_MORE.value)
            canLoadMore = false
        }
    }

    /**
     * Load-more starts disabled and is enabled only once a response shows more pages; auto
     * load-more is off because paging is driven by the scroll listener.
     */
    private fun initSmartRefresh(refreshLayout: SmartRefreshLayout) {
        refreshLayout.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setDisableContentWhenRefresh(true)
            setDisableContentWhenLoading(true)
            setOnRefreshLoadMoreListener(this@HomeBandFragment)
        }
    }

    private fun setupRefreshHeader() {
        context?.run {
            val refreshHeaderUtil = RefreshHeaderUtil()
            // Pull progress from the header is forwarded to refreshProgressListener, and state
            // changes go to RefreshStateCallback.
            val refreshHeader = RefreshHeaderUtil().getRefreshHeader(this) {
                refreshProgressListener?.invoke(it)
            }
            refreshHeader.setOnStateChangedListener(RefreshStateCallback(refreshHeaderUtil, this@HomeBandFragment, this, refreshHeader))
            binding?.swLayout?.setRefreshHeader(refreshHeader)
        }
    }
    /**
     * The first access must happen after binding is set, since the value is read with a non-null
     * assertion and then cached.
     */
    val smartRefreshLayout: SmartRefreshLayout by lazy {
        binding!!.swLayout
    }

    private fun showBottomEmptyView() {
        // Posts to the UI thread; the title text is hidden for a logged-in user and shown
        // otherwise.
        runOnUiThread {
            if (userService?.isLogin() == true) {
                binding?.titleText?.visibility = View.GONE
            } else {
                binding?.titleText?.visibility = View.VISIBLE
            }
        }
    }
}
