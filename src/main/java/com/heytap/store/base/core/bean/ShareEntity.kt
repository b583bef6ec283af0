package com.heytap.store.base.core.bean

/**
 * What a page or article shares: its title and description, the link and the picture.
 */
data class ShareEntity(
    var url: String? = null,
    var title: String? = null,
    var description: String? = null,
    var img: String? = null
)
