package com.heytap.store.order.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.businessbase.widgets.EmptyPageView
import com.heytap.store.order.R
import com.heytap.store.order.databinding.OrderReviewingFragmentBinding
import com.heytap.store.order.models.bean.LoadState
import com.heytap.store.order.models.bean.Order
import com.heytap.store.order.viewmodels.ReviewsViewModel
import com.heytap.store.order.views.adapters.UnReviewedAdapter
import com.heytap.store.order.views.widgets.CustomLoadMoreView
import com.heytap.store.platform.tools.DensityUtils
import decoration.SpaceItemDecoration

/**
 * 待评论: the orders still to review, ten a page; reloads when a review is submitted.
 */
class ReviewingFragment : StoreBaseFragment<ReviewsViewModel, OrderReviewingFragmentBinding>() {
    override val pageName: String by lazy { this::class.java.simpleName }
    override val layoutId: Int by lazy { R.layout.order_reviewing_fragment }
    override val needLoadingView: Boolean by lazy { true }

    private val pageCount = 10
    private var hasInitView = false

    private val unReviewedAdapter: UnReviewedAdapter by lazy {
        UnReviewedAdapter().apply { loadMoreModule.loadMoreView = CustomLoadMoreView() }
    }

    init {
        addEmptyViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View =
                EmptyPageView(context, null, context.getString(R.string.order_reviews_tab_pending), "")
        })
    }

    override fun createViewModel(): ReviewsViewModel = getActivityScopeViewModel(ReviewsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadState.observe(viewLifecycleOwner) {
            val orders = viewModel.orderResponseInfo?.orderList
            when (it) {
                LoadState.LOADED -> toggleLayout(orders)
                LoadState.PAGE_LOADED -> handleLoadMoreData(orders)
                else -> {}
            }
        }
        viewModel.isSubmitSuccess().observe(viewLifecycleOwner) { loadData() }
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        binding?.orderReviewingRv?.let {
            it.layoutManager = LinearWrapperLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(8f)))
            it.adapter = unReviewedAdapter
            unReviewedAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.getUnReviewedOrder(unReviewedAdapter.data.size / pageCount)
            }
            hasInitView = true
        }
    }

    private fun loadData() {
        showLoadingView()
        viewModel.getUnReviewedOrder(0)
    }

    private fun toggleLayout(orders: List<Order>?) {
        hideLoadingView()
        if (orders.isNullOrEmpty()) {
            unReviewedAdapter.setList(null)
            showEmptyView()
            return
        }
        if (!hasInitView) showFragmentContentView()
        showContentView()
        unReviewedAdapter.setList(orders)
        if (orders.size < pageCount) unReviewedAdapter.loadMoreModule.loadMoreEnd()
    }

    private fun handleLoadMoreData(orders: List<Order>?) {
        unReviewedAdapter.loadMoreModule.loadMoreComplete()
        if (orders.isNullOrEmpty()) {
            unReviewedAdapter.loadMoreModule.loadMoreEnd()
        } else {
            unReviewedAdapter.addData(orders)
            if (orders.size < pageCount) unReviewedAdapter.loadMoreModule.loadMoreEnd()
        }
    }
}
