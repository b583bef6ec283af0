/*
 * Shows one category's product grid, which can be filtered and loads more pages as the user
 * scrolls. newInstance packs the category code, page position and filter groups into arguments,
 * and showFragmentContentView reads them back, fills the grid from preloaded data when it exists,
 * and always starts a network refresh. Each fetch goes through getData into getCategoryProduct,
 * which merges the server page into categoryResponse and rebuilds the adapter. RxBus subscriptions
 * for filter, refresh, app-bar and show-category events are all added to lifecycleComposite, which
 * onDestroy clears. Paging is guarded by isNeedLoadMore and enableLoadMoreData, shared by the
 * scroll listener, the refresh layout and the filter callback.
 */
package com.heytap.store.product.views.fragments.category

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.http.response.Page
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryAllProductFragmentBinding
import com.heytap.store.product.http.request.ProductFilterRequest
import com.heytap.store.product.http.response.category.CategoryFilterGroupResponse
import com.heytap.store.product.http.response.category.CategoryPageResponse
import com.heytap.store.product.http.response.category.CategoryRequestType
import com.heytap.store.product.listener.AppBarStateChangeListener
import com.heytap.store.product.viewmodels.category.CategoryAllProductViewModel
import com.heytap.store.product.views.adapters.CategoryProductAdapter
import com.heytap.store.product.views.popupWindow.CategoryMoreFilterWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import locator.ServiceLocator
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CategoryAllProductFragment : StoreBaseFragment<CategoryAllProductViewModel, CategoryAllProductFragmentBinding>(), OnLoadMoreListener {
    companion object {
        const val CATEGORY_CODE: String = "categoryCode"
        const val FILTER_GROUPS: String = "filterGroups"
        const val POSTION: String = "pagePosition"
        /**
         * Builds the fragment with its arguments already set. showFragmentContentView later reads
         * them back under the same three keys, so each key used here must match the one used
         * there.
         */
        fun newInstance(categoryCode: String?, filterGroups: ArrayList<CategoryFilterGroupResponse>, position: Int): CategoryAllProductFragment {
            val fragment = CategoryAllProductFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_CODE, categoryCode)
            bundle.putInt(POSTION, position)
            bundle.putParcelableArrayList(FILTER_GROUPS, filterGroups)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var smartRefresh: SmartRefreshLayout? = null
    /**
     * Toggles only the shadow image. Any value other than true hides it with GONE, so the view
     * takes no layout space.
     */
    fun setShadowShade(visiable: Boolean) {
        if (!visiable) {
            binding?.ivShadowShade?.visibility = View.GONE
        } else {
            binding?.ivShadowShade?.visibility = View.VISIBLE
        }
    }

    private var viewHeight = 0
    @SuppressLint("CheckResult")
    private fun appBarLayoutObserver() {
        // Every app-bar state other than COLLAPSED hides the shadow, so EXPANDED and intermediate
        // states look the same here.
        RxBus.get().receiveEvent("rx_event_category_AppBarLayout", Any::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { state ->
                    if (state === AppBarStateChangeListener.State.COLLAPSED) {
                        setShadowShade(true)
                    } else {
                        setShadowShade(false)
                    }
                }.subscribe(Functions.emptyConsumer()) {
                    it.printStackTrace()
                }.addTo(lifecycleComposite)
    }

    override val pageName: String by lazy { this::class.java.simpleName }
    /**
     * Keeps the background scroll view in step with the list. It moves only when the scroll
     * direction agrees with the change in offset. For example, dy=12 with offset 300 after 288
     * scrolls the background to 300, while dy=12 with an offset that did not grow is ignored.
     */
    private fun updateBackgroundScrollOffset(dy: Int, scrollOffset: Int) {
        val shouldUpdateDown = dy > 0 && scrollOffset > lastScrollOffset
        val shouldUpdateUp = dy < 0 && scrollOffset < lastScrollOffset
        if (shouldUpdateDown || shouldUpdateUp) {
            binding?.categorySvBackground?.smoothScrollTo(0, scrollOffset)
            lastScrollOffset = scrollOffset
        }
    }

    @SuppressLint("CheckResult")
    @MainThread
    private fun initShowCategoryObserver() {
        // This subscription is added to lifecycleComposite, so onDestroy disposes it.
        RxBus.get().receiveEvent("rx_event_show_category", Boolean::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    // This flag is only stored here and is not read anywhere else in this class.
                    isShowCategory = it
                }
                .subscribe(Functions.emptyConsumer()) {
                    it.printStackTrace()
                }.addTo(lifecycleComposite)
    }

    override val needLoadingView: Boolean = false
    private var lastScrollOffset = 0
    private var pagePosition: Int = -1
    var categoryCode: String = ""
    private var moreFilterWindow: CategoryMoreFilterWindow? = null
    var filterRequests = arrayListOf<ProductFilterRequest>()
    /**
     * Created once per fragment instance and attached to the RecyclerView in
     * showFragmentContentView. Every fetch replaces its whole data set through setData.
     */
    private val categoryProductAdapter = CategoryProductAdapter()
    private val isMoreFilterSelected = ObservableBoolean()
    private val lifecycleComposite = CompositeDisposable()
    private var isShowCategory: Boolean = true
    private val appService by lazy {
        ServiceLocator.instance.provider().getService(AppService::class.java)
    }

    @SuppressLint("CheckResult")
    private fun refreshObserver() {
        RxBus.get().receiveEvent("rx_event_category_refresh", Any::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    // The event carries a category code, so only the fragment showing that
                    // category resets. Resetting only clears the cached list and page; no new
                    // request is started here.
                    if (categoryCode == it) {
                        categoryResponse = CategoryPageResponse(arrayListOf())
                    }
                }
                .subscribe(Functions.emptyConsumer()) {
                    it.printStackTrace()
                }.addTo(lifecycleComposite)
    }

    @SuppressLint("CheckResult")
    private fun initFilterObserver() {
        RxBus.get().receiveEvent("rx_event_filter_button", Any::class.java).observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    // Every page fragment receives this event, so the payload must be an Int equal
                    // to this page's position for its window to open.
                    if (it is Int && pagePosition == it) {
                        AppLogger.instance.log("initFilterObserver pagePosition=${pagePosition}")
                        moreFilterWindow?.show(binding?.root, context?.resources?.configuration?.orientation)
                    }
                }
                .subscribe(Functions.emptyConsumer()) {
                    it.printStackTrace()
                }.addTo(lifecycleComposite)

    }

    private fun initListener() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The height is read lazily on the first scroll, because the view may not be
                // measured when the fragment is set up.
                if (viewHeight == 0) {
                    viewHeight = binding?.categorySvView?.height ?: 0
                }
                updateBackgroundScrollOffset(dy, recyclerView.computeVerticalScrollOffset())
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position: Int = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                //分页加载处理
                if (totalItemCount == position + 2) {
                    if (isNeedLoadMore && enableLoadMoreData) {
                        if (dy > 0) {
                            // Cleared before the request so repeated scroll callbacks don't start
                            // a second page. doFinally in getCategoryProduct sets it back to true.
                            isNeedLoadMore = false
                            getData(CategoryRequestType.TYPE_LOAD_MORE.value)
                        }
                    }
                }
            }
        })
    }

    /**
     * Holds the merged product list and the latest server Page. Load-more appends to this list, so
     * it must persist between requests.
     */
    private var categoryResponse: CategoryPageResponse? = CategoryPageResponse(arrayListOf())
    var filterGroups: ArrayList<CategoryFilterGroupResponse>? = arrayListOf()

    private fun createMoreFilterWindow(): CategoryMoreFilterWindow {
        return CategoryMoreFilterWindow(
                requireContext(),
                filterGroups) { list ->
            //更多筛选完成之后的回调
            filterRequests.clear()
            // The selected filters replace the old ones, and the list restarts from page 1 through
            // a refresh.
            filterRequests.addAll(list)
            enableLoadMoreData = false
            getData(CategoryRequestType.TYPE_REFRESH.value)
        }
    }

    private var isNeedLoadMore = true
    private var enableLoadMoreData = true

    @SuppressLint("CheckResult")
    private fun getData(type: Int) {
        // The whole filter list is sent as one JSON string with each request, so load-more pages
        // use the same filters as the first page.
        val filterJson = Gsons.toJson(filterRequests)
        getCategoryProduct(categoryCode, filterJson, type)
    }

    @SuppressLint("CheckResult")
    private fun getCategoryProduct(category: String, filterJson: String, type: Int) {
        //加载更多时，根据服务端page当前的pageIndex 来做累加
        if (type == CategoryRequestType.TYPE_LOAD_MORE.value) {
            // The next page comes from the server's own currentPage, not from a local count. A
            // null page counts as 1, so load-more then requests page 2.
            viewModel.currentPage = categoryResponse?.page?.currentPage ?: 1
            viewModel.currentPage += 1
        } else {
            //下拉刷新需要重置pageIndex
            enableLoadMoreData = true
            // A refresh always asks for page 1 and turns load-more back on, so a refresh also
            // undoes the filter callback's earlier disable.
            viewModel.currentPage = 1
        }
        // The view model is activity-scoped, so its currentPage can change. The page is captured
        // here so the totalPage check below uses the page this request asked for.
        val requestPage = viewModel.currentPage
        viewModel.getCategoryProduct(category, filterJson, requestPage, ConfigManagerDataHelper.pageSize()).observeOn(SchedulerProvider.mainThread()).doOnNext {
            if (type == CategoryRequestType.TYPE_LOAD_MORE.value) {
                //加载更多的情况下，直接向原列表添加数据
                if (it?.productList != null) {
                    categoryResponse?.productList?.addAll(it.productList!!)
                }
            } else {
                //否则将原列表进行清除
                if (it?.productList != null) {
                    // A refresh replaces the list only when the response has products. A response
                    // with a null productList keeps the old items but still takes the new page.
                    categoryResponse?.productList?.clear()
                    categoryResponse?.productList?.addAll(it.productList!!)
                }
            }
            categoryResponse?.page = it?.page
            val data = viewModel.getData(categoryResponse)
            categoryProductAdapter.setData(data)
            val page = it?.page?.totalPage ?: 0
            // More pages remain only while the requested page is below totalPage. For example,
            // requesting 2 of 3 keeps load-more on, while requesting 3 of 3, or getting a null
            // page, turns it off and shows the footer.
            if (requestPage < page && it?.page != null) {
                smartRefresh?.setEnableLoadMore(true)
                categoryProductAdapter.removeAllFooterView()
            } else {
                smartRefresh?.setEnableLoadMore(false)
                enableLoadMoreData = false
                smartRefresh?.finishLoadMore()
                categoryProductAdapter.setFooterView()
            }
        }.doFinally {
            // Runs on both success and error, so the refresh layout never stays stuck in its
            // loading state and scroll paging is re-armed.
            smartRefresh?.finishLoadMore()
            isNeedLoadMore = true
        }.subscribe(Functions.emptyConsumer(), {
            //加载更多失败后，复原下标
            if (CategoryRequestType.TYPE_LOAD_MORE.value == type) {
                // Undoes the increment so that currentPage still points at the last page that
                // loaded.
                viewModel.currentPage -= 1
            }
            RxAction.errorPrint("getCategoryProduct")
        }).addTo(lifecycleComposite)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (moreFilterWindow?.isShowing == true) {
            moreFilterWindow?.dismiss()
            // Dismissing first also fires the dismiss listener, which clears isMoreFilterSelected.
            // The window is shown again 500 ms later using the new orientation.
            postDelayed(500) {
                moreFilterWindow?.show(binding?.root, newConfig.orientation)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every bus subscription and any pending product request, so none of them
        // can touch the destroyed views.
        lifecycleComposite.clear()
        moreFilterWindow = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the refresh layout. It shares the isNeedLoadMore guard with the scroll listener,
     * so only one load-more request is in flight at a time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (isNeedLoadMore) {
            getData(CategoryRequestType.TYPE_LOAD_MORE.value)
        }
        isNeedLoadMore = false
    }

    override val layoutId: Int = R.layout.category_all_product_fragment

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        smartRefresh = binding?.loadMoreLayout
        // The arguments are read here, after the view exists, because newInstance stored them.
        categoryCode = (arguments?.get(CATEGORY_CODE) as String)
        pagePosition = (arguments?.get(POSTION) as Int)
        filterGroups = arguments?.getParcelableArrayList(FILTER_GROUPS)

        // Pads show three columns and all other devices show two.
        val numberOfColumns = if (SplitUtils.isPad()) 3 else 2
        val gridWrapperLayoutManager = GridWrapperLayoutManager(activity, numberOfColumns)
        binding?.recyclerView?.layoutManager = gridWrapperLayoutManager
        binding?.recyclerView?.adapter = categoryProductAdapter
        initSmartRefresh(smartRefresh)

        // The preloader is keyed by the category code's hashCode. Cached data is shown at once and
        // then cleared so it is used only once, and a network refresh follows in every branch,
        // including failure.
        val dataPreLoader = PreloadDataManager.getDataPreLoader(categoryCode.hashCode())
        dataPreLoader.handlePreloadResult({
            if (it.data != null) {
                categoryResponse = it.data as CategoryPageResponse
                val data = viewModel.getData(categoryResponse)
                categoryProductAdapter.setData(data)
                this@CategoryAllProductFragment.setFootView(categoryResponse?.page, data.size > 0)
                dataPreLoader.data = null
                getData(CategoryRequestType.TYPE_REFRESH.value)
            } else {
                getData(CategoryRequestType.TYPE_REFRESH.value)
            }
        }, {
            getData(CategoryRequestType.TYPE_REFRESH.value)
        })
        // The filter window and bus observers are set up after the first request starts. Bus
        // events that arrive before this point are not handled by this fragment.
        setMoreFilterWindow()
        initListener()
        initFilterObserver()
        refreshObserver()
        appBarLayoutObserver()
        initShowCategoryObserver()
    }

    private fun setMoreFilterWindow() {
        moreFilterWindow = createMoreFilterWindow()
        moreFilterWindow?.setOnDismissListener {
            isMoreFilterSelected.set(false)
        }
    }

    /**
     * A null page shows the footer and turns off load-more. Otherwise the footer is shown only
     * when the list is non-empty. A null totalPage counts as 1, so any non-empty list with a page
     * object gets the footer here.
     */
    private fun setFootView(page: Page?, array: Boolean) {
        if (page == null) {
            categoryProductAdapter.setFooterView()
            smartRefresh?.setEnableLoadMore(false)
        }
        page?.let {
            if (page.totalPage ?: 1 >= 1 && array) {
                categoryProductAdapter.setFooterView()
            }
        }
    }

    private fun initSmartRefresh(smartRefresh: SmartRefreshLayout?) {
        // Both pull-to-refresh and load-more start disabled. getCategoryProduct turns load-more on
        // only after a response shows more pages.
        smartRefresh?.setEnableAutoLoadMore(false)
        smartRefresh?.setEnableLoadMore(false)
        smartRefresh?.setEnableRefresh(false)
        smartRefresh?.setOnLoadMoreListener(this)
        smartRefresh?.setEnableLoadMoreWhenContentNotFull(false)
        smartRefresh?.setEnableOverScrollDrag(false)
        smartRefresh?.setEnableOverScrollBounce(false)
        smartRefresh?.setDisableContentWhenRefresh(true)
        smartRefresh?.setDisableContentWhenLoading(true)
    }

    override fun createViewModel(): CategoryAllProductViewModel {
        // Activity scope means sibling category fragments share this view model and its
        // currentPage.
        return getActivityScopeViewModel<CategoryAllProductViewModel>(CategoryAllProductViewModel::class.java)
    }

    var callback: ((ArrayList<ProductFilterRequest>) -> Unit)? = null

}
