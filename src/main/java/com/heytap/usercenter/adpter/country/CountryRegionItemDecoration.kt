package com.heytap.usercenter.adpter.country

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the country list: a gap below every row but the last, and a margin above the first.
 */
class CountryRegionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = if (position == 0) (8 * density).toInt() else 0
        outRect.bottom = if (position in 0 until count - 1) (8 * density).toInt() else 0
    }
}
