package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel

/**
 * The two-column staggered home feed of [recyclerVModel]: 8dp between cards; full-span items
 * (headers) keep the whole width.
 */
class HomeItemDecoration(private val recyclerVModel: RecyclerVModel<*>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, 8F)
    }
}
