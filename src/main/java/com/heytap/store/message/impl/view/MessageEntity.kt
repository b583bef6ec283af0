package com.heytap.store.message.impl.view

/**
 * What one message card shows (NotificationItemView, PromotionItemView); the item providers fill it
 * from a MessageResponse, and the card layouts bind to it.
 */
class MessageEntity {
    var createTime: Long? = 0
    var title: String? = ""
    var content: String? = ""
    /** ReadType value: 0 unread, 1 read. */
    var status: Int? = ReadType.UNREAD.value
    val image: Image = Image()
    /** False when the card has other text (a module title) or a promotion style, so content is hidden. */
    var showContent: Boolean = true
    var timeText: String? = ""
    var sceneImage: Boolean = false
    var showImageCount: Boolean = false

    /** The read state that the cards draw: the message status. */
    val readStatus: Int?
        get() = status
}
