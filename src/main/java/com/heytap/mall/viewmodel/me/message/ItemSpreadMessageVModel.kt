/*
 * Shows one promotional message with an image. Its observable fields are filled once at
 * construction from the response. A click logs an analytics event, runs the message's action
 * callback, then passes the message to readFunc if it is still unread.
 */
package com.heytap.mall.viewmodel.me.message

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemSpreadMessageBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.account.message.MessageResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.DateFormatter
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * 带有图片的营销消息vModel
 */
class ItemSpreadMessageVModel constructor(private val message: MessageResponse, private val readFunc: (message: MessageResponse) -> Unit) : BaseViewModel<BindingViewHolder<ItemSpreadMessageBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_spread_message }
    val imageUrl = ObservableField<String>() //消息的图片
    val title = ObservableField<String>() // 消息的标题
    val time = ObservableField<String>() //消息的时间
    val content = ObservableField<String>() //消息的内容

    /**
     * Created on the first click and reused by every later click.
     */
    private val actionLazy = lazy { ActionResponse.createActionCallback(message.action, context) }

    init {
        bindMessage(message)
    }

    override fun onViewAttached(view: View) {

    }

    private fun trackClick() {
        val title = title.get()?:""
        val map = mapOf(Pair("current_screen", "Account Page"), Pair("title",title))
        AnalyticsHelper.trackEventMap("Message_Promotion", map)
    }

    private fun bindMessage(message: MessageResponse) {
        time.set(DateFormatter.formatTimeAgo(message.createTime))
        content.set(message.content)
        imageUrl.set(message.img)
        title.set(message.title)
    }

    private fun markRead() {
        // Throws NullPointerException if read is null. This class never changes message.read, so
        // readFunc runs on each click for as long as the caller leaves it false.
        if (!message.read!!) {
            readFunc(message)
        }
    }

    fun onClick() {
        // Tracking reads the current title before the action runs, and the read report comes last.
        trackClick()
        actionLazy.value()
        markRead()
    }
}
