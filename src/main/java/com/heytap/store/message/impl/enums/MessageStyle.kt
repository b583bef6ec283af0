/*
 * Pairs each message style with a fixed integer code; codes skip and reorder, e.g. TITLE is 11.
 */
package com.heytap.store.message.impl.enums

enum class MessageStyle(val value: Int) {
    /**
     * styleType = 0，营销消息。
     */
    PROMOTION(0),

    /**
     * styleType = 1 通知消息
     */
    NOTIFICATION(1),

    /**
     * styleType = 2
     */
    NOT_DATE_PROMOTION(2),

    WHATSAPP_PROMOTION(12),

    /**
     * 标题项目
     */
    TITLE(11),
}
