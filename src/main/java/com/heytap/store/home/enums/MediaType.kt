/*
 * Maps media kinds to their lowercase string names.
 */
package com.heytap.store.home.enums

enum class MediaType(val type: String) {

    IMAGE("image"),

    VIDEO("video"),

    LIVE("live")
}
