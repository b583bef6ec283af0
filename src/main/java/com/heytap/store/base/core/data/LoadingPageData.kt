package com.heytap.store.base.core.data

import androidx.annotation.ColorInt

/** A page's own loading text and colours, in place of the theme's. */
data class LoadingPageData(
    var loadingText: String? = null,
    @ColorInt var loadingTextColor: Int = 0,
    @ColorInt var loadingBackgroundColor: Int = 0
)
