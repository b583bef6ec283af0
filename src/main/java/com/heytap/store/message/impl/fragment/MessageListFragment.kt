package com.heytap.store.message.impl.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.view.creator.EmptyViewCreator
import com.heytap.store.businessbase.view.creator.LoadingViewCreator
import com.heytap.store.businessbase.view.creator.NetworkErrorViewCreator
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.data.MessageResponse
import com.heytap.store.message.impl.enums.MessageStyle
import com.heytap.store.message.impl.provider.NotificationItemProvider
import com.heytap.store.message.impl.provider.PromotionItemProvider
import com.heytap.store.message.impl.provider.TitleItemProvider
import com.heytap.store.message.impl.provider.WhatsAppPromotionItemProvider
import com.heytap.store.message.impl.viewmodel.MessageViewModel
import com.heytap.store.platform.htrouter.api.core.HtRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import message.databinding.RefreshRecyclerBinding

/**
 * One page of the messages pager: the messages of one category, pulled to refresh and loaded page
 * by page; a click on a card opens its action and marks it read (the item providers).
 */
class MessageListFragment : StoreBaseFragment<MessageViewModel, RefreshRecyclerBinding>() {

    override val layoutId: Int
        get() = R.layout.message_list_fragment
    // The page loads itself (loadPage below) as soon as its view is made, so the base shows the content at once.
    override val needLoadingView: Boolean
        get() = false
    override val pageName: String
        get() = javaClass.simpleName

    private var category: MessageCategoryResponse? = null
    private var page = 1
    private val adapter by lazy { MessageListAdapter(viewModel, category) }

    init {
        // The same loading, empty and network error views as the messages page's own (MessageFragment).
        val strings = HtRouter.getInstance().getService(AppService::class.java)?.getLocalString()
        addLoadingViewCreator(LoadingViewCreator())
        addEmptyViewCreator(EmptyViewCreator(strings?.messageEmptyHint))
        addNetworkErrorViewCreator(NetworkErrorViewCreator({ loadPage(true) }, strings?.failedLoad ?: "", strings?.refreshPage))
    }

    override fun createViewModel(): MessageViewModel = MessageViewModel()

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
        if (refresh && adapter.data.isEmpty()) showLoadingView()
        viewModel.loadMessages(category?.categoryId, nextPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                hideLoadingView()
                page = nextPage
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                if (refresh) adapter.setList(list) else adapter.addData(list)
                binding?.refreshLayout?.setEnableLoadMore(list.isNotEmpty())
                if (adapter.data.isEmpty()) showEmptyView() else showContentView()
            }, {
                it.printStackTrace()
                hideLoadingView()
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
                if (adapter.data.isEmpty()) showNetWorkErrorView()
            })
    }

    /** The cards of a category list, one provider per MessageStyle. */
    class MessageListAdapter(viewModel: MessageViewModel, category: MessageCategoryResponse?) :
        BaseProviderMultiAdapter<MessageResponse>() {
        init {
            addItemProvider(TitleItemProvider())
            addItemProvider(NotificationItemProvider(viewModel, category))
            addItemProvider(PromotionItemProvider(viewModel, category))
            addItemProvider(WhatsAppPromotionItemProvider())
        }

        override fun getItemType(data: List<MessageResponse>, position: Int): Int =
            when (data[position].style) {
                MessageStyle.TITLE.value -> MessageStyle.TITLE.value
                MessageStyle.NOTIFICATION.value -> MessageStyle.NOTIFICATION.value
                MessageStyle.WHATSAPP_PROMOTION.value -> MessageStyle.WHATSAPP_PROMOTION.value
                else -> MessageStyle.PROMOTION.value
            }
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
