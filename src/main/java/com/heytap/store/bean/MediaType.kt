/*
 * Enum mapping each media kind to the lowercase string code in type.
 */
package com.heytap.store.bean

enum class MediaType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    LIVE("live")
}
