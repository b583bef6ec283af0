/*
 * Shows one system notification: at construction its observables are filled from the response,
 * including an unread flag, and its diff identity is the message itself. A click logs an analytics
 * event and then invokes the lazily built action callback. Building that callback the first time
 * reports an unread message through readFunc and clears unreadFlag, so later clicks reuse the
 * callback without reporting again.
 */
package com.heytap.mall.viewmodel.me.message

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemCampaignMessageBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.account.message.MessageResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.DateFormatter
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * Description:  系统消息VM
 */
class ItemSystemMessageVModel constructor(val message: MessageResponse, private val readFunc: (message: MessageResponse) -> Unit) : BaseViewModel<BindingViewHolder<ItemCampaignMessageBinding>>(), DiffItem<MessageResponse> {
    override val layoutId: Int = R.layout.item_campaign_message
    override val itemData: MessageResponse get() = message
    val imageUrl = ObservableField<String>() //系统消息的图标
    val time = ObservableField<String>() //消息时间，同样根据不同的消息类别展示不同的信息
    val title = ObservableField<String>()
    val content = ObservableField<String>() //系统消息响的内容
    val unreadFlag = ObservableBoolean(true)
    /**
     * Starts visible; nothing in this class changes it.
     */
    val visibleFlag = ObservableBoolean(true)

    // marks the message as read the first time the action is resolved
    private val actionLazy = lazy {
        // Checks message.read, not unreadFlag, and readFunc runs before the action callback is
        // created.
        if (!message.read!!) {
            readFunc(message)
            unreadFlag.set(false)
        }
        ActionResponse.createActionCallback(message.action, context)
    }

    init {
        bindMessage(message)
    }

    override fun onViewAttached(view: View) {

    }

    private fun trackClick() {
        val title =title.get()?:""
        val map = mapOf(Pair("current_screen", "Account Page"), Pair("title",title))
        AnalyticsHelper.trackEventMap("Message_Notification", map)
    }

    private fun bindMessage(message: MessageResponse) {
        imageUrl.set(message.img)
        title.set(message.title)
        content.set(message.content)
        // Shows an absolute date and time, where the promotional item shows a relative time.
        time.set(DateFormatter.formatDateTime(message.createTime))
        // Throws NullPointerException at construction if read is null, because bindMessage runs
        // from init.
        unreadFlag.set(!message.read!!)
    }

    override fun itemEquals(t: MessageResponse): Boolean {
        // Relies on MessageResponse's equals to decide whether two items are the same.
        return itemData==t
    }

    fun onClick() {
        trackClick()
        actionLazy.value()
    }
}
