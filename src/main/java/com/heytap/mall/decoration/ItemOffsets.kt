package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Spacing shared by the mall's item decorations; sizes are given in dp. */
internal fun RecyclerView.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5F).toInt()

/**
 * A linear list: [edge] before the first and after the last item, [gap] between items, along the
 * list's orientation.
 */
internal fun linearOffsets(outRect: Rect, view: View, parent: RecyclerView, edge: Float, gap: Float) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val count = parent.adapter?.itemCount ?: 0
    val start = parent.dp(if (position == 0) edge else gap)
    val end = if (position == count - 1) parent.dp(edge) else 0
    val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
    if (horizontal) outRect.set(start, 0, end, 0) else outRect.set(0, start, 0, end)
}

/**
 * A grid: [gap] between columns (split so every column keeps the same width) and above every row
 * but the first; full-span items get no column spacing.
 */
internal fun gridOffsets(outRect: Rect, view: View, parent: RecyclerView, gap: Float) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val space = parent.dp(gap)
    when (val manager = parent.layoutManager) {
        is GridLayoutManager -> {
            val spanCount = manager.spanCount
            val lookup = manager.spanSizeLookup
            val spanIndex = lookup.getSpanIndex(position, spanCount)
            val spanSize = lookup.getSpanSize(position)
            if (spanSize < spanCount) {
                outRect.left = space * spanIndex / spanCount
                outRect.right = space - space * (spanIndex + spanSize) / spanCount
            }
            if (lookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = space
        }
        is StaggeredGridLayoutManager -> {
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanCount = manager.spanCount
            if (!params.isFullSpan) {
                outRect.left = space * params.spanIndex / spanCount
                outRect.right = space - space * (params.spanIndex + 1) / spanCount
            }
            if (position >= spanCount) outRect.top = space
        }
        else -> if (position > 0) outRect.top = space
    }
}
