package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The four-column lantern (entry icon) grid: 12dp between rows and columns. */
class LanternsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, 12F)
    }
}
