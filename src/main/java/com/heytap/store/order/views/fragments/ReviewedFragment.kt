/*
 * Shows a paged list of reviewed orders in a RecyclerView, starting with page 0 from onCreate. The
 * view model's loadState LiveData decides what happens to the list: LOADED replaces it and
 * PAGE_LOADED appends a page. The RecyclerView is wired only when the content view is first shown,
 * and hasInitView keeps that from repeating. Each emission of the activity's submit-success signal
 * reloads from page 0.
 */
package com.heytap.store.order.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.widgets.EmptyPageView
import com.heytap.store.order.R
import com.heytap.store.order.databinding.OrderReviewedFragmentBinding
import com.heytap.store.order.models.bean.LoadState
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.getAllOrderItems
import com.heytap.store.order.viewmodels.ReviewedViewModel
import com.heytap.store.order.viewmodels.ReviewsViewModel
import com.heytap.store.order.views.adapters.ReviewedAdapter
import com.heytap.store.order.views.widgets.CustomLoadMoreView
import com.heytap.store.platform.tools.DensityUtils
import decoration.SpaceItemDecoration

/**
 * 已评论
 */
class ReviewedFragment : StoreBaseFragment<ReviewedViewModel, OrderReviewedFragmentBinding>() {

    override val pageName: String by lazy {
        this::class.java.simpleName
    }
    override val layoutId: Int by lazy { R.layout.order_reviewed_fragment }

    override val needLoadingView: Boolean by lazy { true }

    private val activityViewModel: ReviewsViewModel by lazy {
        getActivityScopeViewModel(ReviewsViewModel::class.java)
    }

    private var hasInitView = false

    /**
     * Page size, used both to work out the next page index and to detect a short last page.
     */
    private val pageCount = 10

    private val reviewedAdapter: ReviewedAdapter by lazy {
        ReviewedAdapter().apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Image clicks go through checkPhotosOperation, so they do nothing until the host
            // assigns it.
            onImgListClickListener = { imgList, position ->
                checkPhotosOperation?.invoke(imgList, position)
            }
        }
    }

    // 已评论空态页
    private val reviewEmptyPageView = object : StateViewService {

        override fun createStateView(context: Context): View {
            val noReviews = getAppService()?.getLocalString()?.noReviews
            return EmptyPageView(context, null, noReviews, "")
        }
    }

    /**
     * Registered at construction so the empty view already exists when toggleLayout calls
     * showEmptyView.
     */
    init {
        addEmptyViewCreator(reviewEmptyPageView)
    }

    var checkPhotosOperation: ((imgList: List<String>?, position: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads before the view exists; results arrive through loadState, which is observed only
        // after onViewCreated.
        loadData()
    }

    override fun createViewModel(): ReviewedViewModel =
        getActivityScopeViewModel(ReviewedViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewData()
    }

    private fun bindViewData() {
        viewModel.loadState.observe(viewLifecycleOwner) {
            handleLoadState(it)
        }
        // Each emission restarts from page 0 and replaces the whole list.
        activityViewModel.isSubmitSuccess().observe(viewLifecycleOwner) {
            loadData()
        }
    }

    private fun handleLoadState(it: LoadState) {
        when (it) {
            // Any other state, such as loading or failure, leaves the list untouched.
            LoadState.LOADED -> toggleLayout(viewModel.orderResponseInfo?.orderList.getAllOrderItems())
            LoadState.PAGE_LOADED -> handleLoadMoreData(viewModel.orderResponseInfo?.orderList.getAllOrderItems())
            else -> {
            }
        }
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        initView()
    }

    /**
     * If binding is null, hasInitView stays false, so the next LOADED result tries
     * showFragmentContentView again.
     */
    private fun initView() {
        binding?.orderReviewedRv?.let {
            it.layoutManager = LinearWrapperLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(16f)))
            it.adapter = reviewedAdapter
            setAdapterListener(it)
            hasInitView = true
        }
    }

    private fun loadData() {
        showLoadingView()
        viewModel.getReviewedOrder(0)
    }

    private fun loadMoreData() {
        // Integer division turns item count into the next page index: 20 items gives page 2. 25
        // items also gives 2, but a short page has already ended load-more.
        val page = reviewedAdapter.data.size / pageCount
        viewModel.getReviewedOrder(page)
    }

    private fun setAdapterListener(view: RecyclerView) {
        reviewedAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private fun checkIsEnableLoadMore(allOrderList: List<OrderItem>) {
        // A page shorter than pageCount is treated as the last one; for example, 7 items ends
        // load-more.
        if (allOrderList.size < pageCount) {
            reviewedAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun toggleLayout(allOrderList: List<OrderItem>?) {
        if (needLoadingView) {
            hideLoadingView()
        }
        // An empty or null first page shows the empty view and leaves the adapter's old items in
        // place.
        if (allOrderList.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        if (!hasInitView) {
            showFragmentContentView()
        }

        reviewedAdapter.setList(allOrderList)
        // 数量太少不开启加载更多
        checkIsEnableLoadMore(allOrderList)
    }

    private fun handleLoadMoreData(list: List<OrderItem>?) {
        val loadMoreModule = reviewedAdapter.loadMoreModule
        // The loading state is cleared first, so a later loadMoreEnd or another request starts
        // from an idle footer.
        loadMoreModule.loadMoreComplete()
        if (list.isNullOrEmpty()) {
            loadMoreModule.loadMoreEnd()
        } else {
            reviewedAdapter.addData(list)
            checkIsEnableLoadMore(list)
        }
    }
}
