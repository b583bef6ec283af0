/*
 * Enumerates media kinds, each paired with the lowercase string it carries.
 */
package com.heytap.store.product.bean.category

enum class MediaType(val type: String) {
    IMAGE("image"),VIDEO("video"),LIVE("live")
}
