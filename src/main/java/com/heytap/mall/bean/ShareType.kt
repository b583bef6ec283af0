/*
 * Share targets, each paired with a lower-case platform string.
 */
package com.heytap.mall.bean

enum class ShareType(val platform: String) {
    INSTAGRAM("instagram"),
    TWITER("twiter"),
    FACEBOOK("facebook")
}
