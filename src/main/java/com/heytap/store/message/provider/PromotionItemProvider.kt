/*
 * Binds promotion-style message rows and reports their exposures and clicks, using the same flow
 * as the notification provider. The date is shown according to the entry's style field, and the
 * read request is issued before the local state changes. Exposure events also carry card_url and
 * send card_pos as a number. onViewAttachedToWindow reports every attach, and it looks the entry
 * up with getOrNull instead of skipping negative positions.
 */
package com.heytap.store.message.provider

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.component.message.ReadType
import com.heytap.store.message.enums.MessageEventType
import com.heytap.store.message.enums.MessageStyle
import com.heytap.store.message.impl.helper.MessageHelper
import com.heytap.store.message.impl.R
import com.heytap.store.message.util.TimeFormatter
import com.heytap.store.message.viewmodel.MessageVModel
import com.oplus.nearx.track.TrackApi
import io.reactivex.internal.functions.Functions
import message.databinding.PromotionItemBinding
import message.MessageEntity
import message.NotificationEntity
import org.json.JSONObject
import schedulers.SchedulerProvider
import locator.ServiceLocator

class PromotionItemProvider(messageVModel: MessageVModel) : BaseItemProvider<MessageEntity>() {

    private val itemViewTypeLazy = lazy { MessageStyle.PROMOTION.value }
    private val layoutIdLazy = lazy { R.layout.item_promotion_message }
    private val appServiceLazy =
        lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    /**
     * Resolved lazily. A missing service gives empty strings and a track app ID of 0.
     */
    private val appService by appServiceLazy

    /**
     * exposure_time in buildCommonParams is measured in milliseconds from this construction
     * moment.
     */
    private val createdAt = System.currentTimeMillis()

    private val viewModel = messageVModel

    private fun buildCommonParams(): JSONObject {
        val map = JSONObject()
        map.put("pre_page_url", appService?.getPreviousPage() ?: "")
        map.put("exposure_time", System.currentTimeMillis() - createdAt)
        map.put("start_source", appService?.getStartSource() ?: "")
        return map
    }

    private fun trackClick(position: Int, entity: MessageEntity?) {
        val analyticsMsg = NearxAnalytics.MESSAGE_CLICK
        val map = buildCommonParams()
        map.put(analyticsMsg.typeId, analyticsMsg.eventId)
        // This is a 1-based position, so position 2 is sent as 3.
        map.put("card_pos", position + 1)
        map.put("card_res", entity?.image?.imageUrl ?: "")
        map.put("card_cont", entity?.title)
        map.put("mod_name", MessageEventType.PROMOTION.value)
        map.put("card_url", entity?.action?.uri ?: "")
        TrackApi.z.getInstance(appService?.getTrackAppID() ?: 0L)
            .trackEvent(analyticsMsg.typeId, analyticsMsg.eventId, map)
    }

    private fun trackExpose(position: Int, entity: MessageEntity?) {
        val analyticsMsg = NearxAnalytics.MESSAGE_EXPOSE
        val map = buildCommonParams()
        map.put(analyticsMsg.typeId, analyticsMsg.eventId)
        map.put(
            "exposure_type",
            "CARD"
        )
        // card_pos is numeric here, which matches trackClick in this provider.
        map.put("card_pos", (position + 1))
        map.put("card_res", entity?.image?.imageUrl ?: "")
        map.put("card_cont", entity?.title)
        map.put("mod_name", MessageEventType.PROMOTION.value)
        // An entry without an action reports an empty card_url.
        map.put("card_url", entity?.action?.uri ?: "")
        TrackApi.z.getInstance(appService?.getTrackAppID() ?: 0L)
            .trackEvent(analyticsMsg.typeId, analyticsMsg.eventId, map)
    }

    /**
     * The Disposable returned by subscribe in the click handler is not kept.
     */
    @SuppressLint("CheckResult")
    override fun convert(
        helper: BaseViewHolder,
        item: MessageEntity
    ) {

        val binding =
            DataBindingUtil.getBinding<PromotionItemBinding>(helper.itemView)

        var notificationEntity = NotificationEntity()
        notificationEntity.createTime = item.createTime
        notificationEntity.content = item.content
        notificationEntity.status = item.status
        notificationEntity.image.imageUrl = item.image?.imageUrl
        notificationEntity.image.count = item.image?.count
        notificationEntity.image.sceneType = item.image?.sceneType
        notificationEntity.title = item.title
        // The date is shown unless style is exactly 0. For example, null or 2 shows it and 0 hides
        // it.
        notificationEntity.isShowData = (item.style == null || item.style != 0)

        notificationEntity.showTime = item.createTime?.let {
            TimeFormatter.formatTime(it)
        }
        binding?.promotionView?.setData(notificationEntity)
        binding?.promotionView?.setOnClickListener {
            item.action?.action(helper.itemView.context)?.invoke()
            // The local status becomes READ below, so a second click on the same bound row does
            // not decrement again.
            if (notificationEntity.status == ReadType.UNREAD.value) {
                MessageHelper.instance.decrementUnreadCount()
            }
            // The read request is issued before the local status and the view are updated.
            // Failures are only logged.
            viewModel.markMessageRead(item.messageId ?: "")
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { }
                .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("setMessageRead"))
            notificationEntity.status = ReadType.READ.value
            // The list item is also marked read, so rebinding it later shows the read state.
            item.status = ReadType.READ.value
            binding?.promotionView?.setData(notificationEntity)
            trackClick(helper.adapterPosition, item)
        }
    }

    override fun onViewAttachedToWindow(
        holder: BaseViewHolder
    ) {
        super.onViewAttachedToWindow(holder)
        // getOrNull returns null for -1 or out-of-range positions. The event is then still sent,
        // with card_pos 0, an empty card_res and card_url, and a null card_cont.
        val entity = getAdapter()?.data?.getOrNull(holder.adapterPosition) as MessageEntity?
        trackExpose(holder.adapterPosition, entity)
    }

    override val itemViewType: Int get() = itemViewTypeLazy.value

    override val layoutId: Int get() = layoutIdLazy.value

    override fun onViewHolderCreated(
        viewHolder: BaseViewHolder,
        position: Int
    ) {
        // This creates the binding once per holder, and convert retrieves it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
