/*
 * Lists two media kinds, each paired with its lowercase string form.
 */
package com.heytap.store.base.core.bean

enum class MediaType(val type: String) {
    IMAGE("image"),
    VIDEO("video")
}
