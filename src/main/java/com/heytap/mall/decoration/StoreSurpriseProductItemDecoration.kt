package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.R

/**
 * Spaces the surprise module's grid: the top item (position 0) fills the row and, when it shows
 * the module's banner, keeps a gap below it; the products after it sit three to a row with a gap
 * between cells and above each row.
 */
class StoreSurpriseProductItemDecoration(private val hasBanner: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val gap = parent.resources.getDimensionPixelSize(R.dimen.dp_8)
        if (position == 0) {
            if (hasBanner) outRect.bottom = gap
            return
        }
        val column = (position - 1) % COLUMNS
        outRect.left = column * gap / COLUMNS
        outRect.right = gap - (column + 1) * gap / COLUMNS
        outRect.top = gap
    }

    private companion object {
        const val COLUMNS = 3
    }
}
