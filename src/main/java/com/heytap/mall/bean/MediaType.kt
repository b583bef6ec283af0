/*
 * Media kinds, each paired with its lower-case type string.
 */
package com.heytap.mall.bean

enum class MediaType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    LIVE("live")
}
