/*
 * Holds one guide page's texts, its background drawable id and whether it shows the action button.
 */
package com.heytap.store.component

data class SplashGuideEntity(
    var isShowNext: Boolean = false,
    var title: String? = "",
    var des: String? = "",
    var backgroundId: Int? = null
)
