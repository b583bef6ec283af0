/*
 * Shows message entities in a RecyclerView, with one registered item provider for each row layout.
 * The notification and promotion providers share the view model given to the constructor. For each
 * position, getItemType turns the entity's style into the item type that selects its provider.
 */
package app.message2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.store.message.enums.MessageStyle
import com.heytap.store.message.provider.NotificationItemProvider
import com.heytap.store.message.provider.PromotionItemProvider
import com.heytap.store.message.provider.TitleItemProvider
import com.heytap.store.message.provider.WhatsAppItemProvider
import com.heytap.store.message.viewmodel.MessageVModel
import message.MessageEntity

class MessageListAdapter(messageVModel: MessageVModel) :
    BaseProviderMultiAdapter<MessageEntity>() {
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(NotificationItemProvider(messageVModel))
        addItemProvider(PromotionItemProvider(messageVModel))
        addItemProvider(WhatsAppItemProvider())
    }

    /**
     * Each known style maps to its own value, except undated promotions, and any other style
     * yields -1.
     */
    override fun getItemType(list: List<MessageEntity>, position: Int): Int {
        return when (list[position].style) {
            MessageStyle.TITLE.value -> MessageStyle.TITLE.value
            MessageStyle.NOTIFICATION.value -> MessageStyle.NOTIFICATION.value
            MessageStyle.PROMOTION.value -> MessageStyle.PROMOTION.value
            // Undated promotions share the promotion layout.
            MessageStyle.NOT_DATE_PROMOTION.value -> MessageStyle.PROMOTION.value
            MessageStyle.WHATSAPP_PROMOTION.value -> MessageStyle.WHATSAPP_PROMOTION.value
            else -> -1
        }
    }
}
