package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The three-column surprise products grid of the store home: 8dp between products; when the
 * module shows its banner above the grid ([hasBanner]) the first row keeps 8dp off it too.
 */
class StoreSurpriseProductItemDecoration(private val hasBanner: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, 8F)
        if (hasBanner && outRect.top == 0 && parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
            outRect.top = parent.dp(8F)
        }
    }
}
