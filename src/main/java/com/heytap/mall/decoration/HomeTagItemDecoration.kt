package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Home tags in a horizontal row: 16dp page margin at both ends, 8dp between tags. */
class HomeTagItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        linearOffsets(outRect, view, parent, 16F, 8F)
    }
}
