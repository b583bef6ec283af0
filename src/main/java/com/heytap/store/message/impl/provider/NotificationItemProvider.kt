/*
 * Shows one notification message as a list card and handles taps on it. Each bind copies the
 * MessageResponse into a fresh MessageEntity with a relative time label and hands it to the card
 * view. A tap runs the message action, lowers the shared unread count, asks the view model to mark
 * the message read, marks both entity and item read locally, redraws the card and sends a click
 * event. Because the item itself is changed, later rebinds also show it as read.
 */
package com.heytap.store.message.impl.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.NotificationItemBinding
import com.heytap.store.message.impl.viewmodel.MessageViewModel
import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.data.MessageResponse
import com.heytap.store.message.impl.enums.MessageStyle
import com.heytap.store.message.impl.helper.MessageHelper
import com.heytap.store.message.impl.util.TimeStampUtil
import com.heytap.store.message.impl.view.MessageEntity
import com.heytap.store.message.impl.view.ReadType
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.TrackApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import org.json.JSONObject

/**
 * 功能：通知消息卡片
 */
class NotificationItemProvider(private val messageVModel: MessageViewModel,response: MessageCategoryResponse?) : BaseItemProvider<MessageResponse>() {

    override val itemViewType: Int by lazy {
        MessageStyle.NOTIFICATION.value
    }
    override val layoutId: Int by lazy {
        R.layout.item_notification_message
    }

    /**
     * Resolved on first use and may be null, so each use falls back to an empty string or zero.
     */
    private val appService by lazy {
        HtRouter.getInstance().getService(AppService::class.java)
    }

    /**
     * convert finds its binding only because it is attached here; without it getBinding returns
     * null and every safe call in convert skips the view.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MessageResponse) {
        val binding = DataBindingUtil.getBinding<NotificationItemBinding>(helper.itemView)

        val messageEntity = MessageEntity().apply {
            createTime = item.createTime
            content = item.content
            status = item.status
            image.imageType = item.image?.imageType
            image.imageUrl = item.image?.imageUrl
            image.count = item.image?.count
            image.sceneType = item.image?.sceneType
            title = item.title
            //如果存在其他文本,不显示content
            if (!item.moduleTitle.isNullOrEmpty()) {
                showContent = false
            }
        }

        messageEntity.timeText = item.createTime?.let { formatRelativeTime(it) };

        binding?.notificationView?.setData(data = messageEntity)

        binding?.notificationView?.setOnClickListener {
            ActionResponse.createActionCallback(item.action, helper.itemView.context).invoke()
            // Checked before the status is set to READ below, so a second tap on the same card
            // does not lower the count again.
            if(messageEntity.status == ReadType.UNREAD.value) {
                MessageHelper.instance.decrementUnreadCount()
            }
            // The request runs asynchronously and only its errors are handled, by logging; the
            // local status change below does not wait for it.
            messageVModel.markAsRead(item.messageId?:"")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { }
                    .subscribe(Functions.emptyConsumer()){ t: Throwable ->
                        logError(t)
                    }
            messageEntity.status = ReadType.READ.value
            // Writing the item as well keeps the card read after a rebind, since convert rebuilds
            // the entity from the item.
            item.status = ReadType.READ.value
            binding.notificationView.setData(data = messageEntity)
            trackItemClick(helper.adapterPosition,item)
        }
    }

    private fun logError(t: Throwable) {
        t.printStackTrace();
    }

    /**
     * Works on whole elapsed seconds: a message 7,500 s old gives 7500 / 3600 = 2, "2 hours ago";
     * one 90 s old gives "1 mins ago". A future timestamp gives a negative difference and so "Just
     * now". Beyond two weeks the label becomes a date from TimeStampUtil, with the year once a
     * year has passed.
     */
    private fun formatRelativeTime(timestamp: Long): String {
        val currentTime = System.currentTimeMillis() / 1000 // 当前时间（秒）
        val messageTime = timestamp / 1000 // 传入的时间戳（秒）

        val diffInSeconds = currentTime - messageTime

        return when {
            diffInSeconds < 60 -> "Just now" // 1分钟内
            diffInSeconds < 3600 -> "${diffInSeconds / 60} mins ago" // 1小时内
            diffInSeconds < 86400 -> "${diffInSeconds / 3600} hours ago" // 1天内
            diffInSeconds < 604800 -> "${diffInSeconds / 86400} days ago" // 1周内
            diffInSeconds < 1209600 -> "1 weeks ago" // 2周内
            diffInSeconds > 1209600 && diffInSeconds  < 31536000 -> TimeStampUtil.formatDateInYear(timestamp) // 2周外
            else -> TimeStampUtil.formatDateWithYear(timestamp) // 1年外

        }
    }

    /**
     * The first entry uses the type id as key and the event id as value. card_pos is 1-based, so
     * adapter position 0 is sent as 1, and a missing image or action URI is sent as an empty
     * string.
     */
    private fun trackItemClick(position: Int,data: MessageResponse) {
        val pageInfo = JSONObject()
        pageInfo.put(
            NearxAnalytics.MESSAGE_CLICK.typeId,
            NearxAnalytics.MESSAGE_CLICK.eventId
        )
        pageInfo.put(
            "pre_page_url",
            appService?.getPreviousPage() ?: ""
        )
        pageInfo.put("start_source",
            appService?.getStartSource() ?: ""
        )
        pageInfo.put("card_pos", position+1)
        pageInfo.put("card_res", data.img ?: "")
        pageInfo.put("card_cont", data.title)
        pageInfo.put("card_url", data.action?.uri ?: "")
        TrackApi.z.getInstance(appService?.getTrackAppID()?:0).trackEvent(
            NearxAnalytics.MESSAGE_CLICK.typeId,
            NearxAnalytics.MESSAGE_CLICK.eventId,
            pageInfo
        )
    }

}
