/*
 * Runs a product search for a keyword and shows either a result list or a no-result page with
 * recommended products, inside an activity that shares three activity-scoped view models with it.
 * A search starts from requestSearchRequest, or from onStart for a deferred keyword, and goes to
 * getSearchResult on the SearchResultViewModel. Its searchState LiveData then drives refreshLayout
 * and switchLayout. Each of the two layouts sits in a view stub that is inflated only the first
 * time it is shown, and showing one hides the other. Filtered results arrive separately through
 * productsAfterFiltration. Clicks in both product lists go through productClick, which reports
 * analytics and records the product as recently seen.
 */
package com.heytap.store.product.views.fragments.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.manager.StaggeredGridWrapperLayoutManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.bean.NoProductEnum
import com.heytap.store.product.databinding.HasSearchResultBinding
import com.heytap.store.product.databinding.NoSearchResultBinding
import com.heytap.store.product.databinding.SearchResultFragmentBinding
import com.heytap.store.product.http.response.search.ProductBean
import com.heytap.store.product.http.response.search.SearchDataResponseBean
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel
import com.heytap.store.product.viewmodels.search.SearchResultViewModel
import com.heytap.store.product.viewmodels.search.SearchState
import com.heytap.store.product.viewmodels.search.SearchViewModel
import com.heytap.store.product.views.adapters.SearchNoResultTagAdapter
import com.heytap.store.product.views.adapters.SearchRecommendAdapter
import com.heytap.store.product.views.adapters.SearchRecommendDecoration
import com.heytap.store.product.views.adapters.SearchResultAdapter
import com.heytap.store.product.views.widgets.SearchFilter

class SearchResultFragment : StoreBaseFragment<SearchResultViewModel, SearchResultFragmentBinding>() {

    /**
     * The page name is the runtime simple class name, so a subclass would report its own name.
     */
    override val pageName: String by lazy {
        javaClass.simpleName
    }

    override val layoutId: Int by lazy {
        R.layout.search_result_fragment
    }

    override val needLoadingView: Boolean by lazy {
        true
    }


    /**
     * This view model is scoped to the activity, so its searchBean is shared. Each state change
     * copies searchId and experimentId into it, and click reports start from a clone of it.
     */
    private val searchActivityViewModel: SearchViewModel by lazy {
        getActivityScopeViewModel(SearchViewModel::class.java)
    }

    /**
     * This view model holds the suggestion response stored by requestSearchRequest.
     * showRecommendWordLayout reads it back, and productClick adds recently seen products to it.
     */
    private val searchPreviewViewModel: SearchPreviewViewModel by lazy {
        getActivityScopeViewModel(SearchPreviewViewModel::class.java)
    }

    private var toWindowTime = 30L

    private val appService: AppService? by lazy {
        HtRouter.getInstance().getService(AppService::class.java)
    }

    /**
     * This is the keyword saved while the fragment is not visible. onStart consumes it and onStop
     * clears it, so it is searched at most once per start.
     */
    private var searchWord = ""
    private var queryWord = ""

    private var viewHeight = 0

    /**
     * These lateinit views are assigned only when the has-result stub is inflated. Any code
     * touching them must first check hasResultLayout, as showProductAfterFiltration does.
     */
    private lateinit var filterLayout: SearchFilter
    private lateinit var filterNoneResultIv: ImageView
    private var hasResultLayout: ViewGroup? = null
    private lateinit var resultRv: RecyclerView
    /**
     * These views belong to the no-result stub and stay null until that stub is inflated.
     */
    private var searchNoResultTagRv: RecyclerView? = null
    private var noResultTip: TextView? = null

    private var recommendRv: RecyclerView? = null
    private var recommendTitle: TextView? = null

    private var noResultLayout: NestedScrollView? = null

    /**
     * Both adapters share this click handler. It reports the click first, and only a non-empty
     * productCode is added to recently seen products.
     */
    private val productClick: (bean: ProductBean, position: Int?, isRecommend: Boolean, searchId: String, experimentId: ArrayList<String>) -> Unit = { bean, index, isRecommend, searchId, experimentId ->
        searchProductReport(bean, index, isRecommend, searchId, experimentId)

        if (!bean.productCode.isNullOrEmpty()) {
            searchPreviewViewModel.addRecentSeenProduct(bean.productCode!!)
        }
    }
    /**
     * This adapter calls requireContext lazily, so it must first be accessed while the fragment is
     * attached.
     */
    private val resultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(requireContext()).apply {
            setOnItemClickCallback(productClick)
        }
    }
    private val resultLayoutManager: LinearWrapperLayoutManager by lazy {
        LinearWrapperLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    /**
     * This decoration overrides nothing, so it adds no item offsets.
     */
    private val resultRvDecoration by lazy { object : RecyclerView.ItemDecoration() {} }

    private val recommendAdapter: SearchRecommendAdapter by lazy {
        SearchRecommendAdapter(requireContext()).apply {
            setOnItemClickCallback(productClick)
        }
    }
    private val recommendLayoutManager: StaggeredGridWrapperLayoutManager by lazy {
        // The recommendation grid is vertical with two columns.
        StaggeredGridWrapperLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
    private val recommendDecoration: SearchRecommendDecoration by lazy { SearchRecommendDecoration() }

    /**
     * 绑定viewModel的data数据
     */
    private fun bindViewData() {
        // The ids are copied before refreshLayout, so the reportClick in the search-result branch
        // sends the ids of the current search. The pair's first value is the query word passed on
        // to setQueryWord.
        viewModel.searchState.observe(viewLifecycleOwner) {
            searchActivityViewModel.searchBean.searchId = viewModel.searchId
            searchActivityViewModel.searchBean.experimentId = viewModel.experimentId
            refreshLayout(it)
            setQueryWord(it.first)
        }

        viewModel.productsAfterFiltration.observe(
            viewLifecycleOwner,
            this::showProductAfterFiltration
        )
    }

    override fun onStart() {
        super.onStart()
        // An empty or blank searchWord is ignored by doSearch, so a normal restart does not run a
        // new search.
        doSearch(searchWord)
    }

    override fun onStop() {
        super.onStop()
        searchWord = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewData()
    }

    /**
     * The suggestion response is always stored. The keyword is searched now only if the fragment
     * is visible. For example, a call with "phone" while hidden saves searchWord = "phone", and
     * the next onStart runs that search.
     */
    fun requestSearchRequest(keyword: String, response: SearchPageDetailResponse?) {
        searchPreviewViewModel.searchedSuggested.set(response)
        if (isVisible) {
            doSearch(keyword)
        } else {
            searchWord = keyword
        }
    }

    /**
     * 调用接口搜索内容
     * @param keyword
     */
    private fun doSearch(keyword: String) {
        AppLogger.log("SearchResultFragment  keyword=$keyword")
        // A keyword that is only whitespace is skipped, and no loading view is shown for it.
        if (keyword.trim().isNotEmpty()) {
            showLoadingView()
            createViewModel().getSearchResult(keyword)
        }
    }

    /**
     * 刷新布局
     */
    private fun refreshLayout(state: Pair<String, SearchState>) {
        // 切换内容前隐藏加载中布局
        hideLoadingView()
        // 显示布局内容
        if (binding != null) {
            // The content view is shown only when there is a binding.
            showFragmentContentView()
        }

        // A search result with a non-empty product list shows the result layout. A null or empty
        // list falls back to the recommend layout, and the search is reported in both cases. Any
        // other state only hides the loading view.
        when (state.second) {
            SearchState.HAS_REQUESTED_SEARCH_RESULT -> {
                if (!viewModel.searchResult.storeProductSalesVOList.isNullOrEmpty()) {
                    switchLayout(RESULT_LAYOUT)
                } else {
                    switchLayout(RECOMMEND_LAYOUT)
                }
                searchActivityViewModel.searchBean.reportClick()

            }

            SearchState.HAS_REQUESTED_RECOMMEND_DATA -> {
                switchLayout(RECOMMEND_LAYOUT)
            }

            else -> {}
        }
    }

    /**
     * 商品点击事件的数据埋点上报
     */
    private fun searchProductReport(
        bean: ProductBean,
        index: Int?,
        isRecommend: Boolean,
        searchId: String,
        experimentId: ArrayList<String>
    ) {
        // The bean is cloned so that the fields set for each click do not change the shared
        // searchBean.
        val searchBean = searchActivityViewModel.searchBean.cloneSearchBean()
        // A null index becomes the string "null" here, because Kotlin's toString on a nullable
        // value gives that text.
        searchBean.positionId = index.toString()
        if (isRecommend) {
            searchBean.sceneId = ResourceHelper.getString(R.string.analytics_recommend_good)
        } else {
            searchBean.sceneId = ResourceHelper.getString(R.string.analytics_result_good)
        }
        searchBean.searchId = searchId
        searchBean.experimentId = experimentId
        // Both itemId and skuId are filled from productCode.
        searchBean.itemId = bean.productCode
        searchBean.skuId = bean.productCode
        searchBean.reportClick()
    }

    /**
     * 切换layout
     */
    private fun switchLayout(layout: Int) {
        // Any value other than the two constants does nothing.
        when (layout) {
            RESULT_LAYOUT -> {
                // 更新有结果布局内容
                setHasResultLayoutVisible(true, viewModel.searchResult)
            }

            RECOMMEND_LAYOUT -> {
                // 更新无结果布局内容
                setNoResultLayoutVisible(true, viewModel.searchResult)
            }
        }
    }

    private fun initListener(hasSearchResultBinding: HasSearchResultBinding) {

        // Each scroll of the result list is passed on so that the background scroll view follows
        // the list offset.
        resultRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateBackgroundScrollOffset(dy, recyclerView.computeVerticalScrollOffset(), hasSearchResultBinding)
            }
        })
    }

    /**
     * 有搜索结果布局的显示
     * @param visible
     * @param data
     */
    private fun setHasResultLayoutVisible(visible: Boolean, data: SearchDataResponseBean?) {
        // The stub is inflated on the first request to show it. A request to hide before inflation
        // is a no-op, and so is a request made while binding is null.
        if (hasResultLayout == null) {
            if (!visible) {
                return
            }
            val searchResultViewStub = binding?.hasResultViewStub ?: return
            searchResultViewStub.viewStub?.inflate()
            val hasResultViewBinding = searchResultViewStub.binding as HasSearchResultBinding

            hasResultViewBinding.apply {
                filterLayout = searchFilter
                filterLayout.setFilterController(viewModel)
                filterNoneResultIv = filterNoResultIv
                hasResultLayout = searchHasResultCl
                resultRv = searchResultRv
                resultRv.let { rv ->
                    rv.layoutManager = resultLayoutManager
                    rv.addItemDecoration(resultRvDecoration)
                    rv.adapter = resultAdapter
                }
                // The scroll listener is attached only inside this inflation block, which runs
                // while hasResultLayout is still null, so it is added once.
                initListener(this)
            }

        }
        // Showing resets the filter, loads the data, hides the no-result layout and scrolls to the
        // top. The hide call passes visible = false, so it never calls back into this method.
        hasResultLayout?.let {
            if (visible) {
                // 更新重置filter排序状态
                filterLayout.reset()
                resultAdapter.setSensorData(searchActivityViewModel.searchBean)
                resultAdapter.setDataList(data)
                setNoResultLayoutVisible(false, null)
                resultRv.scrollToPosition(0)
            }
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setQueryWord(queryWord: String) {
        // The adapter gets the query word whenever the product list is non-null, even if empty. A
        // null list leaves the adapter unchanged.
        if (viewModel.searchResult.storeProductSalesVOList != null) {
            // The stored query word is replaced whenever a result arrives for a different one.
            if (this.queryWord != queryWord) {
                this.queryWord = queryWord
            }
            resultAdapter.setQueryWord(this.queryWord)
        }

    }

    /**
     * 无搜索结果布局的显示
     * @param visible
     * @param data
     */
    private fun setNoResultLayoutVisible(visible: Boolean, data: SearchDataResponseBean?) {
        // This is lazily inflated in the same way as the has-result stub: hiding before inflation,
        // or having no binding, returns early.
        if (noResultLayout == null) {
            if (!visible) {
                return
            }
            val noResultViewStub = binding?.noResultViewStub ?: return
            noResultViewStub.viewStub?.inflate()
            val noResultBinding = noResultViewStub.binding as NoSearchResultBinding
            noResultBinding.apply {
                noResultLayout = searchNoResultSv
                recommendTitle = searchRecommendTitle
                recommendRv = searchRecommendRv
                searchNoResultTagRv = rvSearchNoResultTag
                noResultTip = tvSearchNoResultTip
                recommendRv?.let { rv ->
                    rv.layoutManager = recommendLayoutManager
                    rv.adapter = recommendAdapter
                    rv.addItemDecoration(recommendDecoration)
                }
            }

        }
        // The recommend section shows only when recommendProductSalesVOList is non-empty. The tag
        // list and tip text change only for the two noProductEnum types checked below; any other
        // type leaves them as they were.
        noResultLayout?.let { layout ->
            if (visible) {
                if (data == null) {
                    setRecommendDataLayoutVisible(false)
                } else if (data.recommendProductSalesVOList == null || data.recommendProductSalesVOList.isNullOrEmpty()) {
                    setRecommendDataLayoutVisible(false)
                } else {
                    setRecommendDataLayoutVisible(true)
                    recommendAdapter.setSensorData(searchActivityViewModel.searchBean)
                    recommendAdapter.setDataList(data)
                    layout.scrollTo(0, 0)
                }
                // The hide call passes visible = false and does not call this method again, so the
                // two layout methods cannot loop.
                setHasResultLayoutVisible(false, null)
                if (data?.noProductEnum == NoProductEnum.NO_SEARCH_PRODUCT.type) {
                    searchNoResultTagRv?.visibility = View.VISIBLE
                    showRecommendWordLayout()
                    noResultTip?.setText(R.string.no_result_tip)
                } else if (data?.noProductEnum == NoProductEnum.SEARCH_PRODUCT_DISABLE.type) {
                    searchNoResultTagRv?.visibility = View.GONE
                    noResultTip?.setText(R.string.no_result_sold_out_tip)
                }
            }
            layout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Before the no-result stub is inflated, the title and list are null and this does nothing.
     */
    private fun setRecommendDataLayoutVisible(visible: Boolean) {
        val title = recommendTitle
        val rv = recommendRv
        if (title == null || rv == null) {
            return
        }
        val visibility = if (visible) View.VISIBLE else View.GONE
        title.visibility = visibility
        rv.visibility = visibility
    }


    /**
     * 过滤筛选后商品信息的显示
     * @param data
     */
    private fun showProductAfterFiltration(data: SearchDataResponseBean) {
        // Filtered data is dropped unless the result layout is inflated and visible. This also
        // keeps the lateinit views from being read before they are assigned.
        if (hasResultLayout == null || hasResultLayout?.visibility != View.VISIBLE) {
            return
        }
        // An empty filtered list hides the list and shows the filter-empty image, leaving the
        // adapter's old data in place.
        if (data.storeProductSalesVOList.isNullOrEmpty()) {
            resultRv.visibility = View.GONE
            filterNoneResultIv.visibility = View.VISIBLE
        } else {
            resultRv.visibility = View.VISIBLE
            filterNoneResultIv.visibility = View.GONE
            resultAdapter.setSensorData(searchActivityViewModel.searchBean)
            resultAdapter.setDataList(data)
            resultRv.scrollToPosition(0)
        }
    }

    /**
     * The background moves only when the scroll direction agrees with the offset passing the last
     * recorded offset. For example, with last = 100, dy = 20 and offset = 120, it scrolls to 120
     * and stores 120. With dy = 20 and offset = 90, nothing happens.
     */
    private fun updateBackgroundScrollOffset(dy: Int, scrollOffset: Int, binding: HasSearchResultBinding?) {
        val filterHasScroll = dy > 0 && scrollOffset > lastScrollOffset
        val filterHasReset = dy < 0 && scrollOffset < lastScrollOffset

        if (filterHasScroll || filterHasReset) {
            binding?.svBackground?.smoothScrollTo(0, scrollOffset)
            lastScrollOffset = scrollOffset
        }
    }

    /**
     * This is the last offset the background was scrolled to. It is compared and updated only in
     * updateBackgroundScrollOffset.
     */
    private var lastScrollOffset: Int = 0

    /**
     * 没有商品搜索结果时显示推荐的搜索词列表
     */
    private fun showRecommendWordLayout() {
        // The tag adapter is created once, but the layout manager is replaced on every call with a
        // single-row horizontal staggered grid. A tag click forwards its wordName to
        // searchWordCallBack, and a null wordName is ignored.
        searchNoResultTagRv?.let {
            if (it.adapter == null) {
                it.adapter = SearchNoResultTagAdapter()
            }
            it.layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {}
            val list = searchPreviewViewModel.getSearchedSuggestedList()
            val tagAdapter = it.adapter as SearchNoResultTagAdapter
            tagAdapter.setDatas(list)
            tagAdapter.setOnItemClickCallback { word, _ -> word.wordName?.let { searchWordCallBack?.invoke(it) } }
        }
    }


    /**
     * The host sets this callback. While it is null, clicks on suggested tags do nothing.
     */
    var searchWordCallBack: ((word: String) -> Unit)? = null

    companion object {
        /**
         * These values are only used by refreshLayout when it calls switchLayout.
         */
        private const val RESULT_LAYOUT = 1
        private const val RECOMMEND_LAYOUT = 2
    }

    /**
     * The view model comes from the activity scope, so it lives as long as the activity rather
     * than this fragment.
     */
    override fun createViewModel(): SearchResultViewModel {
        return getActivityScopeViewModel(SearchResultViewModel::class.java)
    }
}
