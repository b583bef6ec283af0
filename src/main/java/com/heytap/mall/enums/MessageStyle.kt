package com.heytap.mall.enums

/**
 * 消息展示样式
 */
enum class MessageStyle(val value: Int) {
    /** 默认样式 */
    DEFAULT(0),

    /** 图文消息 */
    IMAGE_TEXT(1)
}
