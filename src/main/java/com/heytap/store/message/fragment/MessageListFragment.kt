package com.heytap.store.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.message2.MessageListAdapter
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.message.data.MessageCategoryResponse
import com.heytap.store.message.impl.R
import com.heytap.store.message.viewmodel.MessageVModel
import io.reactivex.android.schedulers.AndroidSchedulers
import message.databinding.RefreshRecyclerBinding

/**
 * One page of the earlier message module's pager (MessageFragment): the messages of one
 * category, pulled to refresh and loaded page by page through MessageVModel.
 */
class MessageListFragment : StoreBaseFragment<MessageVModel, RefreshRecyclerBinding>() {

    override val layoutId: Int
        get() = R.layout.message_list_fragment
    override val needLoadingView: Boolean
        get() = false
    override val pageName: String
        get() = javaClass.simpleName

    private var category: MessageCategoryResponse? = null
    private var page = 1
    private val adapter by lazy { MessageListAdapter(viewModel) }

    override fun createViewModel(): MessageVModel = MessageVModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = arguments?.getParcelable(KEY_CATEGORY)
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        binding?.refreshLayout?.setOnRefreshListener { loadPage(true) }
        binding?.refreshLayout?.setOnLoadMoreListener { loadPage(false) }
        loadPage(true)
    }

    @SuppressLint("CheckResult")
    private fun loadPage(refresh: Boolean) {
        val nextPage = if (refresh) 1 else page + 1
        viewModel.fetchMessageList((category?.categoryId ?: 0).toString(), nextPage, refresh)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ set ->
                page = nextPage
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                if (refresh) adapter.setList(set.toList()) else adapter.addData(set.toList())
                binding?.refreshLayout?.setEnableLoadMore(set.isNotEmpty())
            }, {
                it.printStackTrace()
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
            })
    }

    companion object {
        private const val KEY_CATEGORY = "category"

        @JvmStatic
        fun newInstance(category: MessageCategoryResponse?): MessageListFragment =
            MessageListFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CATEGORY, category) }
            }
    }
}
