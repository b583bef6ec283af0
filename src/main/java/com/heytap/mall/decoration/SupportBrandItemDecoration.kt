package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.R

/** Spaces the brand cards of the support page: half a gap on each side of every card. */
class SupportBrandItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = parent.resources.getDimensionPixelSize(R.dimen.dp_8) / 2
        outRect.left = half
        outRect.right = half
    }
}
