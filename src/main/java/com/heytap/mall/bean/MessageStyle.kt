/*
 * Two message styles are keyed by the integers 2 and 1, and parse turns a nullable integer back
 * into a style. Any value it cannot resolve falls back to NOTIFICATIONS_STYLE.
 */
package com.heytap.mall.bean

import kotlin.jvm.JvmStatic

enum class MessageStyle(val style: Int) {
    NOTIFICATIONS_STYLE(2),
    PROMOTION_STYLE(1);

    companion object {

        // Returns the single style matching the value, or NOTIFICATIONS_STYLE if none or several match
        @JvmStatic
        fun parse(style: Int?): MessageStyle {
            var ret: MessageStyle? = null
            var hasStyle = false
            MessageStyle.values()
                .forEach { msgStyle: MessageStyle ->
                    val styleValue: Int = msgStyle.style
                    // A null argument never matches, so parse(null) and parse(7) both give
                    // NOTIFICATIONS_STYLE, while parse(1) gives PROMOTION_STYLE.
                    if (null != style && styleValue == style) {
                        if (hasStyle) ret = null
                        else {
                            ret = msgStyle
                            hasStyle = true
                        }
                    }
                }
            return ret ?: NOTIFICATIONS_STYLE
        }
    }
}
