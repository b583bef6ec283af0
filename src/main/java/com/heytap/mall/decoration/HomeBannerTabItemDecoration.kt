package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Tabs under the home banner: 16dp page margin at both ends, 12dp between tabs. */
class HomeBannerTabItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        linearOffsets(outRect, view, parent, 16F, 12F)
    }
}
