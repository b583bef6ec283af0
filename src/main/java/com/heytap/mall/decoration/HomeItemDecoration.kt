package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.mall.R
import com.heytap.mall.viewmodel.store.home.ItemProductCompareVModel
import com.heytap.mall.viewmodel.store.home.ItemProductVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel

/**
 * Layout of a home brand page's two-column staggered list: product cells (as StoreSpanSizeLookup
 * counts them) take one column, with 12dp outer margins and 8dp between the columns and below each
 * cell; every other row (banners, titles, spacing) is made to span both columns, with no offsets.
 */
class HomeItemDecoration(private val listModel: RecyclerVModel<*>) : RecyclerView.ItemDecoration() {

    private var relayoutPosted = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val position = parent.getChildAdapterPosition(view)
        val items = listModel.getItems()
        if (position == RecyclerView.NO_POSITION || position >= items.size) return
        val item = items[position]
        val isCell = item is ItemProductVModel || item is ItemProductCompareVModel
        if (params.isFullSpan == isCell) {
            // The span of a row is taken before its offsets are asked for, so the rows are laid out again.
            params.isFullSpan = !isCell
            if (!relayoutPosted) {
                relayoutPosted = true
                parent.post {
                    relayoutPosted = false
                    (parent.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                }
            }
        }
        if (!isCell) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val outer = parent.resources.getDimensionPixelSize(R.dimen.dp_12)
        val inner = parent.resources.getDimensionPixelSize(R.dimen.dp_8)
        if (params.spanIndex == 0) {
            outRect.set(outer, 0, inner / 2, inner)
        } else {
            outRect.set(inner / 2, 0, outer, inner)
        }
    }
}
