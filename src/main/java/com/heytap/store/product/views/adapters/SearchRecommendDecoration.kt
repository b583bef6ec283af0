package com.heytap.store.product.views.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of the two-column product grid of the search results and recommendations: 12dp outer
 * margins, 8dp between columns and rows; a full-span item (header or footer) gets no side spacing.
 */
class SearchRecommendDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val outer = (12 * density).toInt()
        val inner = (8 * density).toInt()
        val params = view.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            if (params.isFullSpan) {
                outRect.set(0, 0, 0, 0)
                return
            }
            if (params.spanIndex == 0) {
                outRect.set(outer, 0, inner / 2, inner)
            } else {
                outRect.set(inner / 2, 0, outer, inner)
            }
        } else {
            outRect.set(outer, 0, outer, inner)
        }
    }
}
