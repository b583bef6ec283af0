package com.heytap.nearx.uikit.utils

import android.view.View

object ViewLayoutUtils {

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
