/*
 * Shows one category of messages as a paged, refreshable list. On attach it shows the loading
 * view, styles the notifications layout when needed and fetches the first page. Paging is keyed by
 * lastMessageId: refresh clears it to start from the top, load-more sends it, and each response
 * stores the id of the page's last message. Each response item becomes a view model chosen by
 * style, with a listener that marks that message read on the server and broadcasts a category
 * refresh event. Every request is added to lifecycleComposite.
 */
package com.heytap.mall.viewmodel.me.message

import android.view.View
import mvvm.core.view.binding.item.BindingItem
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.bean.MessageStyle
import com.heytap.mall.http.api.impl.MessageServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.account.message.MessageResponse
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapList
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.databinding.ViewBindingAdapters
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.heytap.store.base.core.rxbus.RxBus
import io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody

class PageMessageListVModel(
    private val style: MessageStyle,
    private val messageTypeId: Int
) : HFSRecyclerVModel<BindingItem<FrameHeaderRefreshRecyclerFooterBinding>>() {

    override fun getBackgroundColorResId(): Int = 2131101104

    /**
     * 最后一条消息id
     */
    private var lastMessageId = ""

    /**
     * Registers the loading and empty state view creators and passes this list as their parent.
     */
    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(PageMessageEmptyVModel(this))
    }

    override fun onViewAttached(view: View) {
        // Stops the state container's layout transition from also animating its parent views.
        viewIF.binding.flState.layoutTransition.setAnimateParentHierarchy(false)
        showLoadingView()
        if (style == MessageStyle.NOTIFICATIONS_STYLE) {
            setupNotificationsLayout()
        }
        loadMessages()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With the cursor cleared, the next request omits lastMessageId, and updateLastMessageId
        // empties the adapter before the new page is added.
        lastMessageId = ""
        loadMessages()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessages()
    }

    private fun buildMessageIdBody(messageId: String): RequestBody {
        return RequestBodyHelper.create("messageId" to messageId)
    }

    /**
     * Example: messageTypeId 3 with an empty cursor sends only messageTypeId. After a page whose
     * last id is 120, it also sends lastMessageId "120".
     */
    private fun buildMessageListBody(): RequestBody {
        val params = arrayListOf<Pair<String, Any>>()
        params.add("messageTypeId" to messageTypeId)
        if (lastMessageId.isNotEmpty()) {
            params.add("lastMessageId" to lastMessageId)
        }
        return RequestBodyHelper.create(*params.toTypedArray())
    }

    /**
     * The result keeps the order of data, one view model per response.
     */
    private fun buildItemViewModels(data: List<MessageResponse>): List<BaseViewModel<*>> {
        return data.map {
            createItemViewModel(it)
        }.apply {
            // hide hr of last one
            (lastOrNull() as? ItemSystemMessageVModel)?.visibleFlag?.set(false)
        }
    }

    private fun updateLastMessageId(message: List<MessageResponse>) {
        // An empty cursor means this response is the first page, from the initial load or a
        // refresh. Old items are cleared here, inside the map step, before the new items are built
        // and added.
        if (lastMessageId.isEmpty()) {
            adapter.clear()
        }
        // An empty page keeps the previous cursor, so the next load-more repeats the same request.
        if (message.isNotEmpty()) {
            lastMessageId = message.last().messageId.toString()
        }
    }

    /**
     * Used only for the notifications style. It gives the refresh content a background and sets a
     * margin from one dimension resource on all four sides.
     */
    private fun setupNotificationsLayout() {
        (smartRefreshLayout as SmartRefreshWrapLayout).let { refreshLayout ->
            refreshLayout.getRefreshContentView().setBackgroundResource(2131232844)
            ViewBindingAdapters.setMargin(
                refreshLayout,
                getDimensionPixelSize(2131165922),
                getDimensionPixelOffset(2131165922),
                getDimensionPixelOffset(2131165922),
                getDimensionPixelOffset(2131165922),
            )
        }
    }

    /**
     * The callback ignores its argument and acts on the captured data. On success it sets
     * data.read and sends the category refresh event on the main thread. Failures are only logged.
     */
    private fun createReadListener(data: MessageResponse): (MessageResponse) -> Unit {
        return {
            MessageServiceImpl.get().setMessageRead(
                bizContent = buildMessageIdBody(data.messageId.orEmpty()),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    data.read = true
                    RxBus.get().sendEvent("rx_event_refresh_message_category", Any())
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("setMessageRead"))
                .addTo(lifecycleComposite)
        }
    }

    private fun createItemViewModel(item: MessageResponse): BaseViewModel<*> {
        // Promotion style gets spread items; every other style, notifications included, gets
        // system items.
        return if (style == MessageStyle.PROMOTION_STYLE) {
            ItemSpreadMessageVModel(item, createReadListener(item))
        } else {
            ItemSystemMessageVModel(item, createReadListener(item))
        }
    }

    /**
     * unwrapList turns the response into the page's list. map advances the cursor and builds the
     * items, which are then added on the main thread before the adapter is notified. doFinally
     * ends the loading state on success and on error alike.
     */
    private fun loadMessages() {
        MessageServiceImpl.get().getMessageList(bizContent = buildMessageListBody())
            .compose(RxTransformers.applySchedulers())
            .compose(unwrapList())
            .map {
                updateLastMessageId(it)
                buildItemViewModels(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                adapter.addAll(it)
                adapter.notifyChanged()
            }
            .doFinally {
                finishLoading()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getMessageList"))
            .addTo(lifecycleComposite)
    }
}
