package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The three-across home product shelf: 8dp between products. */
class HomeThreeProductItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, 8F)
    }
}
