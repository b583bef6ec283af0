/*
 * Pairs each share option with the lowercase platform key it carries.
 */
package com.heytap.store.impl.bean

enum class ShareType(val platform: String) {
    INSTAGRAM("instagram"),
    TWITER("twitter"),
    FACEBOOK("facebook"),
    WHATSAPP("whatsapp"),
    COPY("copy")
}
