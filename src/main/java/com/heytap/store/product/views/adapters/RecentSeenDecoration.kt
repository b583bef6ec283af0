package com.heytap.store.product.views.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal "recently viewed" row: 16dp before the first card and after the last,
 * 8dp between cards.
 */
class RecentSeenDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val start = if (position == 0) (16 * density).toInt() else 0
        val end = if (position == count - 1) (16 * density).toInt() else (8 * density).toInt()
        outRect.set(start, 0, end, 0)
    }
}
