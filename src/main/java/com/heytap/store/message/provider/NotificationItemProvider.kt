/*
 * Binds notification-style message rows in a multi-type list adapter and reports their exposures
 * and clicks to analytics. onViewHolderCreated attaches a data binding to each row view. convert
 * copies the MessageEntity into a NotificationEntity for the custom view and installs a click
 * handler. onViewAttachedToWindow sends an exposure event whenever a row with a valid position
 * reaches the window. A click runs the entry's action, lowers the unread counter for an unread
 * entry, marks both the view data and the list item read, and then asks the view model to store
 * the read state.
 */
package com.heytap.store.message.provider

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
import message.databinding.NotificationItemBinding
import message.MessageEntity
import message.NotificationEntity
import org.json.JSONObject
import schedulers.SchedulerProvider
import locator.ServiceLocator

class NotificationItemProvider(messageVModel: MessageVModel) : BaseItemProvider<MessageEntity>() {

    private val itemViewTypeLazy = lazy { MessageStyle.NOTIFICATION.value }
    private val layoutIdLazy = lazy { R.layout.item_notification_message }
    /**
     * Resolved on first use. Every use goes through ?., so a missing service yields empty strings
     * and a track app ID of 0.
     */
    private val appServiceLazy =
        lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    private val appService by appServiceLazy

    /**
     * This is the provider's construction time, not the bind time. For example, creation at 1000
     * ms and an event at 4500 ms give an exposure_time of 3500.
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
        // card_pos is 1-based, so adapter position 0 is reported as 1.
        map.put("card_pos", position + 1)
        map.put("card_res", entity?.image?.imageUrl ?: "")
        map.put("card_cont", entity?.title)
        map.put("mod_name", MessageEventType.NOTIFICATION.value)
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
        // Exposure sends card_pos as a string, while trackClick sends it as a number.
        map.put("card_pos", (position + 1).toString())
        map.put("card_res", entity?.image?.imageUrl ?: "")
        map.put("mod_name", MessageEventType.NOTIFICATION.value)
        map.put("card_cont", entity?.title)
        TrackApi.z.getInstance(appService?.getTrackAppID() ?: 0L)
            .trackEvent(analyticsMsg.typeId, analyticsMsg.eventId, map)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MessageEntity
    ) {

        // This returns the binding created in onViewHolderCreated. If there is none, every later
        // binding call is skipped through ?..
        val binding = DataBindingUtil.getBinding<NotificationItemBinding>(helper.itemView)

        // A fresh entity is built on each bind, so a recycled row keeps no state from its previous
        // item.
        var notificationEntity = NotificationEntity()
        notificationEntity.createTime = item.createTime
        notificationEntity.content = item.content
        notificationEntity.status = item.status
        notificationEntity.image.imageUrl = item.image?.imageUrl
        notificationEntity.image.count = item.image?.count
        notificationEntity.image.sceneType = item.image?.sceneType
        notificationEntity.title = item.title
        // A non-empty moduleTitle hides the date. Otherwise isShowData keeps the
        // NotificationEntity default.
        if (!item.moduleTitle.isNullOrEmpty()) {
            notificationEntity.isShowData = false
        }
        // showTime stays null when createTime is null.
        notificationEntity.showTime = item.createTime?.let {
            TimeFormatter.formatTime(it)
        }
        binding?.notificationView?.setData(notificationEntity)

        binding?.notificationView?.setOnClickListener {
            item.action?.action(helper.itemView.context)?.invoke()
            // This checks the local copy, whose status is set to READ below, so repeated clicks on
            // one bound row decrement the count only once.
            if (notificationEntity.status == ReadType.UNREAD.value) {
                MessageHelper.instance.decrementUnreadCount()
            }
            notificationEntity.status = ReadType.READ.value
            // The list item is updated too, so a later rebind of the same item shows it as read
            // without a reload.
            item.status = ReadType.READ.value
            binding?.notificationView?.setData(notificationEntity)
            // The position is read at click time, so it reflects where the row is now, not where
            // it was bound.
            trackClick(helper.adapterPosition, item)
            // The read state is already set locally and is not reverted if this call fails. A
            // missing messageId is sent as an empty string, and errors are only logged under
            // "setMessageRead".
            viewModel.markMessageRead(item.messageId ?: "")
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { }
                .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("setMessageRead"))
        }
    }

    override fun onViewAttachedToWindow(
        holder: BaseViewHolder
    ) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 while the holder is in flux; such an attach is not reported.
        if (holder.adapterPosition < 0) return
        val entity = getAdapter()?.getItem(holder.adapterPosition) as MessageEntity?
        trackExpose(holder.adapterPosition, entity)
    }

    override val itemViewType: Int get() = itemViewTypeLazy.value

    override val layoutId: Int get() = layoutIdLazy.value

    override fun onViewHolderCreated(
        viewHolder: BaseViewHolder,
        position: Int
    ) {
        // This runs once per holder and creates the binding that convert later fetches with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
